/*
 * Answers a swipe-to-refresh gesture on SelfFragment by calling loadStatistics and then
 * loadUserInfo, in that order.
 */
package com.torvivo.home.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SelfRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SelfFragment fragment;

  SelfRefreshListener(SelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadStatistics();
    fragment.loadUserInfo();
  }
}
