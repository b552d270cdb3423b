/*
 * Hands clicks from its view on the order detail screen to BookingOrderDetailActivity.onclicks,
 * with ButterKnife's debouncing base class ignoring a second click that follows too closely on the
 * first.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
    final BookingOrderDetailActivity_ViewBinding binding;
    final BookingOrderDetailActivity activity;

    BackClickListener2(BookingOrderDetailActivity_ViewBinding binding, BookingOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View p0) {
        activity.onclicks(p0);
    }
}
