/*
 * Receives the server's Alipay order response for GrabOrderPayActivity. On success it closes the
 * loading dialog, logs the body as JSON and passes the order string to the activity to start
 * Alipay. On failure it closes the dialog, logs the error and shows the message.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import lib.json.util.JsonUtil;

/**
 * 支付宝下单
 */
class AlipayOrderObserver extends JavaObserver<AlipayBean> {

    private final GrabOrderPayActivity activity;

    AlipayOrderObserver(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlipayBean data) {
        // A null body is skipped entirely, including the dialog dismissal.
        if (data != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("支付宝下单返回数据：" + JsonUtil.toJson(data));
            activity.startAlipay(data.getOrderInfo());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
