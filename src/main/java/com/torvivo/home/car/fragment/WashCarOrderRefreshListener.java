package com.torvivo.home.car.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class WashCarOrderRefreshListener extends MaterialRefreshListener {
    final WashCarOrderStateFragment fragment;

    WashCarOrderRefreshListener(WashCarOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            fragment.loadOrders();
            materialRefreshLayout.c();
        }, 2000);
    }

    @Override
    public void b(MaterialRefreshLayout materialRefreshLayout) {
        final Handler handler = new Handler();
        handler.postDelayed(() -> fragment.refreshLayout.d(), 500);
    }
}
