/*
 * Handles the pull-to-refresh and load-more gestures of a MaterialRefreshLayout by ending each
 * indicator after a fixed delay posted through a Handler.
 */
package com.torvivo.home.work.washcar;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;

class AllWorksRefreshListener extends com.cjj.MaterialRefreshListener {
    final AllWorksActivity outerActivity;
    final MaterialRefreshLayout refreshLayout;

    AllWorksRefreshListener(AllWorksActivity outerActivity, MaterialRefreshLayout refreshLayout){
        this.outerActivity = outerActivity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) { //刷新
        // Overlay and wave effects are switched off on every refresh, before the delayed finish is
        // posted.
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        // This Handler uses the calling thread's looper, so finishRefresh runs there 2000 ms
        // later.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            materialRefreshLayout.finishRefresh();
        }, 2000);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout loadMoreLayout) { //加载更多
        // Ends load-more on the layout stored at construction, not on the callback argument, 500
        // ms after the gesture.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            refreshLayout.finishRefreshLoadMore();
        }, 500);
    }
}
