package com.torvivo.home.market.goods;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull down: the banner and the recommended products again.
 */
class MarketHomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MarketHomeActivity activity;

    MarketHomeRefreshListener(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadBanners();
        activity.loadRecommended();
    }
}
