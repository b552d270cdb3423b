/*
 * Debounced click on the order submit screen, passed with its view to
 * MarketOrderSubmitActivity.onViewClicked, the same handler that the coupon and count clicks use.
 */
package com.torvivo.home.work.market.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreChooseListener extends DebouncingOnClickListener {
    final MarketOrderSubmitActivity_ViewBinding binding;
    final MarketOrderSubmitActivity target;

    StoreChooseListener(MarketOrderSubmitActivity_ViewBinding binding, MarketOrderSubmitActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
