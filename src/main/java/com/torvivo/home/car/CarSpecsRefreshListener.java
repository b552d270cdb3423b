/*
 * Drives pull-to-refresh for the car-specs list. A pull down reloads the list through the activity
 * after a two-second delay, while pull-up load-more only ends its spinner.
 */
package com.torvivo.home.car;

import android.os.Handler;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;

class CarSpecsRefreshListener extends MaterialRefreshListener {
    final CarSpecsActivity activity;
    final MaterialRefreshLayout layout;

    CarSpecsRefreshListener(CarSpecsActivity carSpecsActivity, MaterialRefreshLayout materialRefreshLayout) {
        this.activity = carSpecsActivity;
        this.layout = materialRefreshLayout;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        materialRefreshLayout.setIsOverLay(false);
        materialRefreshLayout.setWaveShow(false);
        // The reload and finishRefresh run together 2000 ms later on this thread's looper, and
        // finishRefresh is what hides the refresh indicator.
        new Handler().postDelayed(() -> {
            this.activity.loadCarSpecs();
            materialRefreshLayout.finishRefresh();
        }, 2000L);
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // No further data is fetched. The load-more indicator is closed after 500 ms through the
        // layout given at construction, not the one passed in.
        new Handler().postDelayed(() -> this.layout.finishRefreshLoadMore(), 500L);
    }
}
