/*
 * Debounced click on the order list screen; the view goes to
 * MarketOrderListActivity.onViewClicked, and the base class ignores repeat taps that come too
 * close together.
 */
package com.torvivo.home.work.market.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListBackListener extends DebouncingOnClickListener {
    final MarketOrderListActivity_ViewBinding binding;
    final MarketOrderListActivity target;

    OrderListBackListener(MarketOrderListActivity_ViewBinding binding, MarketOrderListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
