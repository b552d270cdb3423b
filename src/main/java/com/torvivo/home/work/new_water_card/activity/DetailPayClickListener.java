/*
 * Passes the tapped view to WaterCardDetailActivity.onViewClicked, which DetailCloseClickListener,
 * DetailWalletClickListener and DetailDiscountToggleListener also call. There, the view alone
 * marks this as the pay button. Debouncing drops the tap while an earlier click is pending.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click that WaterCardDetailActivity_ViewBinding wires on WaterCardDetailActivity: opens payment.
 */
class DetailPayClickListener extends DebouncingOnClickListener {
    final WaterCardDetailActivity_ViewBinding binding;
    final WaterCardDetailActivity target;

    DetailPayClickListener(WaterCardDetailActivity_ViewBinding binding, WaterCardDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
