/*
 * Handles the server's reply to a WeChat Pay order. A non-null reply closes the loading dialog and
 * logs the reply. It then writes the order into static AppConfig fields, starts the WeChat
 * payment, and marks the activity for refresh with that order id. A failure closes the dialog,
 * logs the error and shows it as a toast.
 */
package com.torvivo.home.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

import lib.json.util.JsonUtil;

/**
 * 微信下单观察者
 */
class WechatOrderObserver extends JavaObserver<WechatModel> {
    final OrderPayActivity activity;

    WechatOrderObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("微信下单返回数据：" + JsonUtil.toJson(data));
            // These static AppConfig fields are shared app-wide state and are written before
            // startWechatPay runs.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "CAR";
            AppConfig.CAR_ORDER_ID_KEY = data.getOrderId();
            activity.startWechatPay(data);
            // needsRefresh and orderNo are set after the payment call. OrderDetailObserver later
            // uses orderNo as the id for the details page.
            activity.needsRefresh = true;
            activity.orderNo = data.getOrderId();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("微信下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
