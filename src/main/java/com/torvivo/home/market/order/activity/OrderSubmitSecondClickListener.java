/*
 * A second debounced forwarder for the order-submit binding. It passes every click that survives
 * debouncing to the activity's onViewClicked, along with the clicked view.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSubmitSecondClickListener extends DebouncingOnClickListener {

    final MarketOrderSubmitActivity_ViewBinding binding;
    final MarketOrderSubmitActivity activity;

    OrderSubmitSecondClickListener(MarketOrderSubmitActivity_ViewBinding binding, MarketOrderSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
