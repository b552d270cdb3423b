package com.torvivo.home.home.fragment.sub;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class RefundOrderRefreshListener extends MaterialRefreshListener {
  final RefundOrderStateFragment fragment;

  RefundOrderRefreshListener(RefundOrderStateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(MaterialRefreshLayout materialRefreshLayout) {
    materialRefreshLayout.setIsOverLay(false);
    materialRefreshLayout.setWaveShow(false);
    Handler handler = new Handler();
    handler.postDelayed(() -> {
      fragment.refreshing = false;
      materialRefreshLayout.c();
    }, 2000);
  }

  @Override
  public void b(MaterialRefreshLayout loadMoreLayout) {
    Handler handler = new Handler();
    handler.postDelayed(() -> {
      fragment.refreshLayout.d();
    }, 500);
  }
}
