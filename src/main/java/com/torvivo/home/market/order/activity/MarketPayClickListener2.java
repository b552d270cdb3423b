/*
 * Another debounced route into MarketPayActivity.onViewClicked. A tap is dropped while the
 * re-enable posted by an earlier accepted tap is still pending.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketPayClickListener2 extends DebouncingOnClickListener {
    final MarketPayActivity_ViewBinding binding;
    final MarketPayActivity activity;

    MarketPayClickListener2(MarketPayActivity_ViewBinding binding, MarketPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
