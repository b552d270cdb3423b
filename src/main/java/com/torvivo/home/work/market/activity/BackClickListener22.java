/*
 * Debounced click for the order detail screen: the clicked view goes to
 * MarketOrderDetailActivity.onViewClicked, the one handler that several such listeners share, and
 * the base class ignores taps that come too close together.
 */
package com.torvivo.home.work.market.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener22 extends DebouncingOnClickListener {
    final MarketOrderDetailActivity_ViewBinding binding;
    final MarketOrderDetailActivity target;

    BackClickListener22(MarketOrderDetailActivity_ViewBinding binding, MarketOrderDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
