/*
 * Check changes of a compound button on the order submit screen go to
 * MarketOrderSubmitActivity.onViewCheckedChanged with only the new state; unlike the click
 * listeners here, it has no debouncing.
 */
package com.torvivo.home.work.market.activity;

import android.widget.CompoundButton;

class FjCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MarketOrderSubmitActivity_ViewBinding binding;
    final MarketOrderSubmitActivity target;

    FjCheckListener(MarketOrderSubmitActivity_ViewBinding binding, MarketOrderSubmitActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewCheckedChanged(isChecked);
    }
}
