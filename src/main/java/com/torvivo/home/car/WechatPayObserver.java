/*
 * Handles the WeChat order-creation response for GrabOrderPayActivity. On success it dismisses the
 * loading dialog, logs the model as JSON, records a payment type and the order id in AppConfig's
 * static fields, then starts payment on the activity. On failure it dismisses the dialog, logs the
 * error and toasts the message.
 */
package com.torvivo.home.car;

import com.alibaba.fastjson.JSON;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class WechatPayObserver extends JavaObserver<WechatModel> {
    final GrabOrderPayActivity activity;

    WechatPayObserver(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel wechat) {
        if (null != wechat) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("微信下单返回数据：" + JSON.toJSONString(wechat));
            // Both static values are written before startWechatPay, so they already hold this
            // order when payment starts.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "GRAB";
            AppConfig.CAR_ORDER_ID_KEY = wechat.getOrderId();
            activity.startWechatPay(wechat);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("微信下单失败", throwable);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }

}
