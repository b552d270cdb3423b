/*
 * Receives the car record list for CarSpecsActivity and closes the loading dialog on either
 * outcome. On success it hands the list to the adapter and shows the empty view only when the list
 * has no items. On failure it logs the error and shows the message as a toast.
 */
package com.torvivo.home.car;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class CarSpecsListObserver2 extends JavaObserver<List<CarSpecsBean>> {
    final CarSpecsActivity activity;

    @Override
    public void onSuccess(List<CarSpecsBean> data) {
        LoadingDialogUtil.dismiss();
        // The activity field and the adapter hold the same list object.
        activity.carSpecsList = data;
        activity.carSpecsAdapter.setNewData(activity.carSpecsList);
        if (activity.carSpecsList.isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }

    CarSpecsListObserver2(CarSpecsActivity target) {
        this.activity = target;
    }
}
