/*
 * Debounced click on the market home screen; its view goes to MarketHomeActivity.onClicks together
 * with the back and first entry clicks.
 */
package com.torvivo.home.work.market.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondEntryClickListener extends DebouncingOnClickListener {
    final MarketHomeActivity_ViewBinding binding;
    final MarketHomeActivity target;

    SecondEntryClickListener(MarketHomeActivity_ViewBinding binding, MarketHomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
