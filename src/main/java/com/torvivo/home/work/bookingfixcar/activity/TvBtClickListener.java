/*
 * Sends each click on its registered view to BookingMessageActivity.onclicks, while the debouncing
 * base class filters out a second tap that comes right after the first.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvBtClickListener extends DebouncingOnClickListener {
    final BookingMessageActivity_ViewBinding binding;
    final BookingMessageActivity activity;

    TvBtClickListener(BookingMessageActivity_ViewBinding binding, BookingMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onclicks(p0);
    }
}
