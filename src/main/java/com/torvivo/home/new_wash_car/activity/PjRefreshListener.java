package com.torvivo.home.new_wash_car.activity;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull down reloads the first page of comments, pull up loads the next one.
 */
class PjRefreshListener extends MaterialRefreshListener {

    final PjListActivity activity;

    PjRefreshListener(PjListActivity activity) {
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
