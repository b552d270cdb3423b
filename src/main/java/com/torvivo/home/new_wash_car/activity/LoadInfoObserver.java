/*
 * Stores the order-form reply as washInfo and calls bindStoreInfo. On failure it closes the
 * loading dialog, logs the error and toasts the message without touching washInfo.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.WashCarSubMitInfoBean;
import com.torvivo.home.util.ToastHelper;

/**
 * What the order form needs (store, car, project, coupons, wash cards): kept and shown.
 */
class LoadInfoObserver extends JavaObserver<WashCarSubMitInfoBean> {

    final WashCarSubMItActivity activity;

    LoadInfoObserver(WashCarSubMItActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarSubMitInfoBean data) {
        LoadingDialogUtil.dismiss();
        // Assigned before bindStoreInfo runs. There is no null check, so a null reply is kept and
        // bound.
        activity.washInfo = data;
        activity.bindStoreInfo();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取下单信息失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
