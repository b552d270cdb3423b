/*
 * Handles pull-to-refresh and load-more on the comments list by ending each animation after a
 * fixed delay, without loading data. Each callback posts to a new Handler bound to the calling
 * thread's Looper, so the finish call later runs on that same thread.
 */
package com.torvivo.home.work.washcar;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class AllCommentsRefreshListener extends MaterialRefreshListener {
    final AllCommentsActivity activity;
    final MaterialRefreshLayout refreshLayout;

    AllCommentsRefreshListener(AllCommentsActivity activity, MaterialRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    // Pull-to-refresh: finishes after a short delay
    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Overlay and wave effects are turned off each time a refresh starts, before the delayed
        // finish is scheduled.
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);

        Handler handler = new Handler();
        // finishRefresh runs 2000 ms later and closes the pull-down indicator.
        handler.postDelayed(() -> {
            materialRefreshLayout.finishRefresh();//refresh complete.

        }, 2000);
    }

    // Load more: finishes after a short delay
    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout loadMoreLayout) {
        Handler handler = new Handler();
        // Ends the load-more state 500 ms later, on the layout stored at construction.
        handler.postDelayed(() -> {
            refreshLayout.finishRefreshLoadMore();
        }, 500);
    }
}
