/*
 * Handles the reply to a cancel request on a wash-car order. Success shows a toast and reloads the
 * order. Failure logs the throwable and toasts the server message.
 */
package com.torvivo.home.work.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

/**
 * The order was closed
 */
class SubmitCancelApplyObserver extends JavaObserver<String> {

    final WashCarOrderDetailActivity activity;

    SubmitCancelApplyObserver(WashCarOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "提交成功");
        // A reload rather than a local change keeps the shown status matching the server.
        activity.loadOrder();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // Dismissed on both paths so the loading dialog never outlives the request.
        LoadingDialogUtil.dismiss();
        AppLogger.error(" it is loaded again to show its new state.:取消订单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
