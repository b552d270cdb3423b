/*
 * Handles pull gestures on WashCarOrderStateFragment's refresh layout: a pull-down waits 2000 ms,
 * starts loadOrders and closes the refresh indicator, while a pull-up fetches nothing and only
 * closes the load-more indicator after 500 ms.
 */
package com.torvivo.home.car.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class WashCarOrderRefreshListener extends MaterialRefreshListener {
    final WashCarOrderStateFragment fragment;

    WashCarOrderRefreshListener(WashCarOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        // The indicator closes as soon as the request is started; the loading dialog shown by
        // loadOrders covers the wait for the reply.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            fragment.loadOrders();
            materialRefreshLayout.finishRefresh();
        }, 2000);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        final Handler handler = new Handler();
        handler.postDelayed(() -> fragment.refreshLayout.finishRefreshLoadMore(), 500);
    }
}
