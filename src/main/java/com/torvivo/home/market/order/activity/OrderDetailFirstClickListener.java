/*
 * Debouncing click listener that the order-detail screen's view binding attaches to a view. Every
 * accepted click is passed, with the clicked view, to the activity's onViewClicked.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailFirstClickListener extends DebouncingOnClickListener {

    final MarketOrderDetailActivity_ViewBinding binding;
    final MarketOrderDetailActivity activity;

    OrderDetailFirstClickListener(MarketOrderDetailActivity_ViewBinding binding, MarketOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
