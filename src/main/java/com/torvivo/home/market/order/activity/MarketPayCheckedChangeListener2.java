/*
 * Does the same forwarding as MarketPayCheckedChangeListener: each checked-state change, with its
 * button and new state, goes to MarketPayActivity.onViewCheckedChanged, which handles the toggle.
 */
package com.torvivo.home.market.order.activity;

import android.widget.CompoundButton;

class MarketPayCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    final MarketPayActivity_ViewBinding binding;
    final MarketPayActivity activity;

    MarketPayCheckedChangeListener2(MarketPayActivity_ViewBinding binding, MarketPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onViewCheckedChanged(buttonView, isChecked);
    }
}
