/*
 * Forwards every checked-state change of the button it is attached to, together with the new
 * state, to MarketPayActivity.onViewCheckedChanged, so the activity decides what each toggle does.
 */
package com.torvivo.home.market.order.activity;

import android.widget.CompoundButton;

class MarketPayCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final MarketPayActivity_ViewBinding binding;
    final MarketPayActivity activity;

    MarketPayCheckedChangeListener(MarketPayActivity_ViewBinding binding, MarketPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onViewCheckedChanged(buttonView, isChecked);
    }
}
