package com.torvivo.home.work.buywater.fragment;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.l;

class WaterOrderRefreshListener extends l {
    final WaterOrderStateFragment fragment;

    WaterOrderRefreshListener(WaterOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            fragment.loadOrders();
            materialRefreshLayout.c();
        }, 2000);

    }

    @Override
    public void b(MaterialRefreshLayout materialRefreshLayout) {
        Handler handler = new Handler();

        handler.postDelayed(() -> {
            fragment.refreshLayout.d();
        }, 500);
    }
}
