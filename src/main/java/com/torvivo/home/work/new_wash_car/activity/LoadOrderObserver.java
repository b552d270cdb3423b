/*
 * Handles the reply to a wash-car order detail request. The received bean is stored on the
 * activity before renderOrder is called. Failure logs the throwable and shows the server message.
 */
package com.torvivo.home.work.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The order's detail
 */
class LoadOrderObserver extends JavaObserver<WashCarOrderDetailBean> {

    final WashCarOrderDetailActivity activity;

    LoadOrderObserver(WashCarOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarOrderDetailBean data) {
        LoadingDialogUtil.dismiss();
        // Stored before rendering; on failure this field keeps its previous value.
        activity.orderDetail = data;
        activity.renderOrder();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // On failure renderOrder is not called, so whatever was shown before stays on screen.
        LoadingDialogUtil.dismiss();
        AppLogger.error(" kept and shown.:获取订单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
