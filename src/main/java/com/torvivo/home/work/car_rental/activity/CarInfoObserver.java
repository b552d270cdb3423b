/*
 * Receives the car check info for CheckCarInfoActivity and closes the loading dialog on either
 * outcome. On failure the server message is toasted and nothing is filled.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CheckCarInfoBean;

class CarInfoObserver extends JavaObserver<CheckCarInfoBean> {
    final CheckCarInfoActivity activity;

    CarInfoObserver(CheckCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckCarInfoBean info) {
        LoadingDialogUtil.dismiss();
        // Set first, so fillCarInfo runs with the new info in place.
        activity.checkInfo = info;
        activity.fillCarInfo();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
