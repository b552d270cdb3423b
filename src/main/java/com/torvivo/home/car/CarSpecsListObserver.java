/*
 * Reads the user's saved cars for AddCarSpecsActivity and checks its toggle when no car has status
 * 1, which includes an empty list.
 */
package com.torvivo.home.car;

import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.base.network.response.JavaObserver;

import java.util.List;

/**
 *  车型信息列表
 */
class CarSpecsListObserver extends JavaObserver<List<CarSpecsBean>> {
    final AddCarSpecsActivity activity;

    CarSpecsListObserver(AddCarSpecsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CarSpecsBean> list) {
        if (list.isEmpty()) {
            this.activity.toggleBtn.setChecked(true);
            return;
        }
        // Set to true once any car has status 1. Statuses [0, 2] leave it false, so the toggle
        // gets checked; [0, 1] leave the toggle as it was.
        Boolean isEmpty = Boolean.valueOf(false);
        for (CarSpecsBean info : list) {
            if (info.getStatus().intValue() == 1) {
                isEmpty = Boolean.valueOf(true);
            }
        }
        if (!isEmpty.booleanValue()) {
            this.activity.toggleBtn.setChecked(true);
        }
    }

    /**
     * Failure does nothing, so the toggle keeps its current state.
     */
    @Override
    public void onFailure(Throwable e, String msg) {
    }
}
