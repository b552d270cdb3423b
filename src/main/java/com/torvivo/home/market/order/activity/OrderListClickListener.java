/*
 * Forwards clicks on a view from the order-list screen's binding to the activity's onViewClicked,
 * with ButterKnife debouncing filtering out rapid repeat taps.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListClickListener extends DebouncingOnClickListener {

    final MarketOrderListActivity_ViewBinding binding;
    final MarketOrderListActivity activity;

    OrderListClickListener(MarketOrderListActivity_ViewBinding binding, MarketOrderListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
