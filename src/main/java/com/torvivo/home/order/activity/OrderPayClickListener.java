/*
 * Debounced ButterKnife click listener that passes each click on its bound view to
 * OrderPayActivity.onViewClicked, which tells the clicks apart by the View it receives.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayClickListener extends DebouncingOnClickListener {
    final OrderPayActivity_ViewBinding binding;
    final OrderPayActivity activity;

    OrderPayClickListener(OrderPayActivity_ViewBinding binding, OrderPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
