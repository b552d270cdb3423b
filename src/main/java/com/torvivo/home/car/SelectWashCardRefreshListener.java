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
  public void a(MaterialRefreshLayout materialRefreshLayout) {
    materialRefreshLayout.setIsOverLay(false);
    materialRefreshLayout.setWaveShow(false);
    new Handler().postDelayed(() -> {
      activity.loadWashCards(activity.query);
      materialRefreshLayout.c();
    }, 2000);
  }

  @Override
  public void b(MaterialRefreshLayout materialRefreshLayout) {
    new Handler().postDelayed(() -> layout.d(), 500);
  }
}
