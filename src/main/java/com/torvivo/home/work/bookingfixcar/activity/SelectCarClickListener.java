/*
 * Hands clicks from its registered view to BookingMessageActivity.onclicks, and ButterKnife's
 * debouncing base class ignores a repeat tap that lands too soon after the previous one.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCarClickListener extends DebouncingOnClickListener {
    final BookingMessageActivity_ViewBinding binding;
    final BookingMessageActivity activity;

    SelectCarClickListener(BookingMessageActivity_ViewBinding binding, BookingMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View p0) {
        activity.onclicks(p0);
    }
}
