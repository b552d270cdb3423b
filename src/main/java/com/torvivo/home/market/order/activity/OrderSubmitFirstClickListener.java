/*
 * Debounced click listener created by the order-submit screen's binding. Each accepted click goes,
 * with its view, to the activity's onViewClicked for dispatch by id.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSubmitFirstClickListener extends DebouncingOnClickListener {

    final MarketOrderSubmitActivity_ViewBinding binding;
    final MarketOrderSubmitActivity activity;

    OrderSubmitFirstClickListener(MarketOrderSubmitActivity_ViewBinding binding, MarketOrderSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
