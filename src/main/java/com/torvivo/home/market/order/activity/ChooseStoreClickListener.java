/*
 * Passes each click from a view on the store-choosing screen to the activity's onViewClicked.
 * ButterKnife's debouncing filters out rapid repeat taps.
 */
package com.torvivo.home.market.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseStoreClickListener extends DebouncingOnClickListener {
    final MarketChooseStoreActivity_ViewBinding binding;
    final MarketChooseStoreActivity activity;

    ChooseStoreClickListener(MarketChooseStoreActivity_ViewBinding binding, MarketChooseStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
