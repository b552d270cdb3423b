/*
 * Drives the paging of GoodsListActivity from the refresh layout; the shared loading flag lets
 * only one request run at a time, and GoodsListObserver clears it and rolls page back after a
 * failed later page.
 */
package com.torvivo.home.work.market.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull down: the first page again; pull up: the next page (one request at a time).
 */
class RefreshListener extends MaterialRefreshListener {
    final GoodsListActivity activity;

    RefreshListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // While a request runs, the gesture is ended at once so the spinner does not stay.
        if (activity.loading) {
            materialRefreshLayout.finishRefresh();
            return;
        }
        activity.loading = true;
        activity.page = 1;
        activity.loadGoods();
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        if (activity.loading) {
            materialRefreshLayout.finishRefreshLoadMore();
            return;
        }
        activity.loading = true;
        activity.page++;
        activity.loadGoods();
    }
}
