/*
 * Passes clicks from its registered view on the order detail screen to
 * BookingOrderDetailActivity.onclicks, while ButterKnife's debouncing base class swallows rapid
 * repeated taps so only one goes through.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelOrderClickListener extends DebouncingOnClickListener {
    final BookingOrderDetailActivity_ViewBinding binding;
    final BookingOrderDetailActivity activity;

    CancelOrderClickListener(BookingOrderDetailActivity_ViewBinding binding, BookingOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View p0) {

        activity.onclicks(p0);
    }
}
