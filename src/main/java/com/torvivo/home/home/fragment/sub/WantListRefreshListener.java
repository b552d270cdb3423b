/*
 * Ends pull-to-refresh and load-more animations for the want list after fixed delays; no request
 * is made in either path, so the shown orders stay the same.
 */
package com.torvivo.home.home.fragment.sub;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class WantListRefreshListener extends MaterialRefreshListener {
  final WantListStateFragment fragment;

  WantListRefreshListener(WantListStateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    materialRefreshLayout.setIsOverLay(false);
    materialRefreshLayout.setWaveShow(false);
    Handler handler = new Handler();
    // After 2000 ms, resets the fragment's refreshing flag and finishes the refresh animation on
    // the calling layout.
    handler.postDelayed(() -> {
      fragment.refreshing = false;
      materialRefreshLayout.finishRefresh();
    }, 2000);
  }

  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout loadMoreLayout) {
    Handler handler = new Handler();
    // Uses the fragment's refreshLayout field, which initRefreshLayout sets before this listener
    // is attached.
    handler.postDelayed(() -> {
      fragment.refreshLayout.finishRefreshLoadMore();
    }, 500);
  }
}
