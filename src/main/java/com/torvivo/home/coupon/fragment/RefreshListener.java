/*
 * Handles pull gestures on CouponFragment's coupon list.
 */
package com.torvivo.home.coupon.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class RefreshListener extends MaterialRefreshListener {
  final CouponFragment fragment;

  final MaterialRefreshLayout refreshLayout;

  RefreshListener(CouponFragment fragment, MaterialRefreshLayout refreshLayout) {
    this.fragment = fragment;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    materialRefreshLayout.setIsOverLay(false);
    materialRefreshLayout.setWaveShow(false);
    // The Handler posts to the looper of the thread that runs onRefresh.
    Handler handler = new Handler();
    // After 2000 ms the list reloads and the spinner closes at once, so finishRefresh does not
    // wait for the new request.
    handler.postDelayed(() -> {
      fragment.loadCoupons();
      materialRefreshLayout.finishRefresh();
    }, 2000);
  }

  @Override
  public void onRefreshLoadMore(MaterialRefreshLayout loadMoreLayout) {
    Handler handler = new Handler();
    // Load-more fetches nothing and only closes its indicator after 500 ms.
    handler.postDelayed(() -> refreshLayout.finishRefreshLoadMore(), 500);
  }
}
