/*
 * Handles the pull gestures of SelectWashCardActivity's refresh layout. A pull to refresh reloads
 * cards with the activity's current query after a delay. A load-more pull only ends its spinner
 * after a shorter delay, without fetching.
 */
package com.torvivo.home.car;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class SelectWashCardRefreshListener extends MaterialRefreshListener {
  final SelectWashCardActivity activity;

  final MaterialRefreshLayout layout;

  SelectWashCardRefreshListener(SelectWashCardActivity activity, MaterialRefreshLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    materialRefreshLayout.setIsOverLay(false);
    materialRefreshLayout.setWaveShow(false);
    // new Handler() binds to the calling thread's looper, so the reload and finishRefresh run
    // there after 2000 ms.
    new Handler().postDelayed(() -> {
      activity.loadWashCards(activity.query);
      materialRefreshLayout.finishRefresh();
    }, 2000);
  }

  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    // Finishes the layout given to the constructor, not the one passed into this call.
    new Handler().postDelayed(() -> layout.finishRefreshLoadMore(), 500);
  }
}
