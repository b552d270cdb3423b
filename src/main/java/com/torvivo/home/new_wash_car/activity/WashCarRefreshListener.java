package com.torvivo.home.new_wash_car.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull down reloads the first page of stores, pull up loads the next page.
 */
class WashCarRefreshListener extends MaterialRefreshListener {

    final WashCarListActivity activity;

    WashCarRefreshListener(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadData(false);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        activity.loadData(true);
    }
}
