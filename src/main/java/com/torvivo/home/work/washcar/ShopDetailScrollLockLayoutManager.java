/*
 * A LinearLayoutManager for the shop detail screen that, like ShopDetailLinearLayoutManager,
 * refuses vertical scrolling.
 */
package com.torvivo.home.work.washcar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class ShopDetailScrollLockLayoutManager extends LinearLayoutManager {

    final WashCarShopDetailActivity activity;

    ShopDetailScrollLockLayoutManager(WashCarShopDetailActivity activity, Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // With false here, the list keeps its default vertical layout but cannot be scrolled
        // vertically by itself.
        return false;
    }
}
