/*
 * Order detail click forwarded with its view to MarketOrderDetailActivity.onViewClicked; the
 * debouncing base class keeps a quick double tap from reaching the handler twice.
 */
package com.torvivo.home.work.market.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final MarketOrderDetailActivity_ViewBinding binding;
    final MarketOrderDetailActivity target;

    CancelClickListener(MarketOrderDetailActivity_ViewBinding binding, MarketOrderDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
