/*
 * Forwards debounced taps on the pay button to MarketOrderPayActivity.onViewClicked, whose tv_pay
 * branch creates the order when a payment method is checked. Debouncing drops rapid repeat taps,
 * which would otherwise create several orders.
 */
package com.torvivo.home.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final MarketOrderPayActivity_ViewBinding binding;
    final MarketOrderPayActivity activity;

    PayClickListener(MarketOrderPayActivity_ViewBinding binding, MarketOrderPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
