/*
 * Debounced click handler that holds a binding and a booking fix-car activity, and passes each
 * accepted click to the activity's onclicks.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixCarClickListenerOne extends DebouncingOnClickListener {
    final BookingFixCarActivity_ViewBinding binding;
    final BookingFixCarActivity activity;

    FixCarClickListenerOne(BookingFixCarActivity_ViewBinding binding, BookingFixCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Quick repeat taps are filtered by the parent class before this runs.
        activity.onclicks(v);
    }
}
