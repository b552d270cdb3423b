/*
 * Stores the grab-order reply on the activity and asks it to bind the fields. A failed request
 * only closes the loading dialog, logs and toasts, so grabInfo keeps its earlier value.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.GrabInfoBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The grab-order terms for the car and place (prices, phone, whether stores serve now): kept and
 * shown.
 */
class LoadGrabInfoObserver extends JavaObserver<GrabInfoBean> {

    final InitiateOrderGrabbingActivity activity;

    LoadGrabInfoObserver(InitiateOrderGrabbingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GrabInfoBean data) {
        LoadingDialogUtil.dismiss();
        // Set before bindGrabInfo runs. There is no null check, so a null reply is stored and
        // bound too.
        activity.grabInfo = data;
        activity.bindGrabInfo();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取抢单信息失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
