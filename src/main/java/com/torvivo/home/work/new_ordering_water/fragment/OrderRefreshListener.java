package com.torvivo.home.work.new_ordering_water.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull to refresh loads the first page again; pulling up loads the next one.
 */
class OrderRefreshListener extends MaterialRefreshListener {
    final WaterOrderFragment fragment;

    OrderRefreshListener(WaterOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout layout) {
        fragment.loadOrders(false);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout layout) {
        fragment.loadOrders(true);
    }
}
