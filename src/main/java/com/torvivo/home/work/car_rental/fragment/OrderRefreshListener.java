/*
 * Connects CarRentalOrderFragment's MaterialRefreshLayout gestures to the fragment's loadOrders. A
 * pull-down refresh passes false; a pull-up load more passes true.
 */
package com.torvivo.home.work.car_rental.fragment;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

/**
 * Pull down: the first page again; pull up: the next page.
 */
class OrderRefreshListener extends MaterialRefreshListener {
    final CarRentalOrderFragment fragment;

    OrderRefreshListener(CarRentalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        fragment.loadOrders(false);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        fragment.loadOrders(true);
    }
}
