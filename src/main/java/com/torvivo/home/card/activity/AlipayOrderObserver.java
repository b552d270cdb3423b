/*
 * Receives the order string for an Alipay order placed in WashCardOrderPayActivity and hands it to
 * payAlipay to start payment. A failure closes the loading dialog, logs the throwable and shows
 * the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import lib.json.util.JsonUtil;

class AlipayOrderObserver extends JavaObserver<String> {

    final WashCardOrderPayActivity activity;

    AlipayOrderObserver(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            // The order string goes through JsonUtil.toJson only for this log line; payAlipay
            // still gets the raw string.
            AppLogger.info("支付宝下单返回数据：" + JsonUtil.toJson(data));
            activity.payAlipay(data);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
