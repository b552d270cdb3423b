/*
 * Receives the result of the Alipay order-creation request for WaterCardOrderPayActivity. On
 * success with a non-null order string it closes the loading dialog, logs the string as JSON and
 * passes it to activity.startAlipay. On failure it closes the dialog, logs the error and shows the
 * server message as a toast.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * 支付宝创建订单
 */
class AlipayOrderObserver extends JavaObserver<String> {
    final WaterCardOrderPayActivity activity;

    AlipayOrderObserver(WaterCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // A null response does nothing here: the loading dialog stays open and no payment starts.
        if (response != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.info("" + com.alibaba.fastjson.JSON.toJSONString(response));
            activity.startAlipay(response);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("\u652f\u4ed8\u5b9d\u4e0b\u5355\u5931\u8d25", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
