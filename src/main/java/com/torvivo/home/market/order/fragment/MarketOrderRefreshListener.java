/*
 * Drives the fragment's MaterialRefreshLayout. A pull-down waits two seconds, then reloads orders
 * through the fragment. A pull-up only closes its indicator after half a second, without loading
 * anything.
 */
package com.torvivo.home.market.order.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class MarketOrderRefreshListener extends MaterialRefreshListener {

    private final MarketOrderStateFragment outerFragment;

    MarketOrderRefreshListener(MarketOrderStateFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    //下拉刷新
    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        // The Handler binds to the looper of the thread calling onRefresh, so the delayed reload
        // runs on that same thread.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            outerFragment.loadOrders();
            // finishRefresh runs right after loadOrders starts the request, not when the response
            // arrives; the loading dialog that loadOrders shows covers the wait.
            materialRefreshLayout.finishRefresh();
        }, 2000);
    }

    //上拉刷新
    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        final Handler handler = new Handler();
        handler.postDelayed(() -> outerFragment.materialRefreshLayout.finishRefreshLoadMore(), 500);
    }
}
