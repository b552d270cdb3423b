/*
 * Drives pull-to-refresh for WaterOrderStateFragment. A pull reloads the orders after a delay, and
 * a load-more gesture only ends its animation, with no extra data fetched.
 */
package com.torvivo.home.work.buywater.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class WaterOrderRefreshListener extends MaterialRefreshListener {
    final WaterOrderStateFragment fragment;

    WaterOrderRefreshListener(WaterOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        // new Handler() binds to the looper of the thread that calls onRefresh.
        Handler handler = new Handler();
        // After 2000 ms this starts the reload and ends the refresh animation at once. The reload
        // itself is asynchronous, so the animation can finish before the data arrives.
        handler.postDelayed(() -> {
            fragment.loadOrders();
            materialRefreshLayout.finishRefresh();
        }, 2000);

    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        Handler handler = new Handler();

        handler.postDelayed(() -> {
            // This reads the fragment's refreshLayout field, which initRefreshLayout sets to this
            // same layout.
            fragment.refreshLayout.finishRefreshLoadMore();
        }, 500);
    }
}
