/*
 * Handles the pull gestures of the refresh layout. A pull-down reloads the list after a delay; a
 * load-more pull only ends its own animation, because there is no paging.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class OrderRefreshListener extends MaterialRefreshListener {
    final BookOrderStateFragment fragment;

    OrderRefreshListener(BookOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        //下拉刷新
        Handler handler = new Handler();
        // Waits 2000 ms, then requests the list and ends the refresh animation right away, before
        // the reply arrives.
        handler.postDelayed(() -> {
            fragment.loadOrders(true);
            materialRefreshLayout.finishRefresh();
        }, 2000);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout loadMoreLayout) {
        Handler handler = new Handler();
        // Ends the load-more animation after 500 ms without fetching anything.
        handler.postDelayed(() -> {

            // 刷新结束
            fragment.refreshLayout.finishRefreshLoadMore();

        }, 500);
    }
}
