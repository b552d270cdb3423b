/*
 * Copies a range seek bar's low and high values into the booking message activity as whole numbers
 * while the user drags; the start and stop of tracking do nothing.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import com.torvivo.home.work.SeekBarPressure;

class BookingMessagePressureListener implements SeekBarPressure.ProgressListener {
    final BookingMessageActivity activity;

    BookingMessagePressureListener(BookingMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch() {
    }

    @Override
    public void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh) {
        // The int cast truncates toward zero, so 12.9 becomes 12. Both ends are rewritten on every
        // change.
        activity.progressLow = (int)progressLow;
        activity.progressHigh = (int)progressHigh;
    }

    @Override
    public void onStopTrackingTouch() {
    }
}
