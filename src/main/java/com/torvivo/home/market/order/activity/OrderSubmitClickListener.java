/*
 * Routes clicks on its bound view into MarketOrderSubmitActivity.onViewClicked.
 * DebouncingOnClickListener drops any tap that arrives before an accepted tap's posted re-enable
 * has run.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSubmitClickListener extends DebouncingOnClickListener {
    final MarketOrderSubmitActivity_ViewBinding binding;
    final MarketOrderSubmitActivity activity;

    OrderSubmitClickListener(MarketOrderSubmitActivity_ViewBinding binding, MarketOrderSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
