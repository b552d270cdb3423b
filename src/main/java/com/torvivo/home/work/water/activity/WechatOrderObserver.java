/*
 * Callback for the WeChat order request from WaterCardOrderPayActivity. On a non-null WechatModel
 * it closes the loading dialog, logs the model, records the pay type and order id in AppConfig,
 * then starts the WeChat payment. On failure it closes the dialog, logs the error and shows the
 * message.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

/**
 * 微信下单回调
 */
class WechatOrderObserver extends JavaObserver<WechatModel> {
    final WaterCardOrderPayActivity activity;

    WechatOrderObserver(WaterCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel response) {
        if (response != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.info("" + com.alibaba.fastjson.JSON.toJSONString(response));
            // These static fields must be set before startWechatPay, because WXPayEntryActivity
            // later reads PAY_SUCCESS_TYPE_KEY to choose the screen after payment. The value
            // "WATER_CARD" sends the user to MyWaterCardActivity.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "WATER_CARD"; //微信支付成功 类型
            AppConfig.CAR_ORDER_ID_KEY = response.getOrderId();
            activity.startWechatPay(response);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("\u652f\u4ed8\u5b9d\u4e0b\u5355\u5931\u8d25", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
