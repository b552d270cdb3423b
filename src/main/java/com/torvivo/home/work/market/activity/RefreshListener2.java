package com.torvivo.home.work.market.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull down: the products and the featured ones again.
 */
class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final MarketHomeActivity activity;

    RefreshListener2(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadGoods();
        activity.loadFeaturedGoods();
    }
}
