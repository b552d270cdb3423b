/*
 * One of the click forwarders for the shop detail screen: debounced clicks on bound views go to
 * WashCarShopDetailActivity.onClicks.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopDetailFirstClickListener extends DebouncingOnClickListener {
    final WashCarShopDetailActivity_ViewBinding binding;
    final WashCarShopDetailActivity activity;

    ShopDetailFirstClickListener(WashCarShopDetailActivity_ViewBinding binding, WashCarShopDetailActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base only when a click passes its repeat filter; the activity
        // tells views apart by the view passed.
        activity.onClicks(view);
    }
}
