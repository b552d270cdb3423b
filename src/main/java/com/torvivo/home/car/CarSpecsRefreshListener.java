package com.torvivo.home.car;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.l;

class CarSpecsRefreshListener extends l {
    final CarSpecsActivity activity;
    final MaterialRefreshLayout layout;

    CarSpecsRefreshListener(CarSpecsActivity carSpecsActivity, MaterialRefreshLayout materialRefreshLayout) {
        this.activity = carSpecsActivity;
        this.layout = materialRefreshLayout;
    }

    /**
     * Reloads the list after 2000 ms, posted to a Handler on the current thread's Looper.
     */
    @Override
    public void a(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        new Handler().postDelayed(() -> {
            this.activity.loadData();
            materialRefreshLayout.c();
        }, 2000L);
    }

    @Override
    public void b(MaterialRefreshLayout materialRefreshLayout) {
        // Acts on the layout given to the constructor, not the callback argument, after 500 ms.
        new Handler().postDelayed(() -> this.layout.d(), 500L);
    }
}
