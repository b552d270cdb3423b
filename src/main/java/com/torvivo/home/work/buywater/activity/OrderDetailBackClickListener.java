/*
 * Click listener for the order detail screen that passes each debounced click to the activity's
 * onViewClicked, along with the clicked view so the handler can switch on its id.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity target;

    OrderDetailBackClickListener( OrderDetailActivity_ViewBinding orderDetailActivity_ViewBinding,  OrderDetailActivity orderDetailActivity) {
        this.binding = orderDetailActivity_ViewBinding;
        this.target = orderDetailActivity;
    }

    /**
     * Runs only for the clicks that the debouncing base class lets through.
     */
    @Override
    public void doClick( View p0) {
        this.target.onViewClicked(p0);
    }
}
