/*
 * Handles the server's reply to an Alipay order request from OrderPayActivity. A non-null reply
 * closes the loading dialog, logs the reply as JSON, stores the returned order id and starts the
 * Alipay SDK with the order string. A failure closes the dialog, logs the error and shows its
 * message.
 */
package com.torvivo.home.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import lib.json.util.JsonUtil;

/**
 * 支付宝下单观察者
 */
class AlipayOrderObserver extends JavaObserver<AlipayBean> {
    final OrderPayActivity activity;

    AlipayOrderObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlipayBean data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("支付宝下单返回数据：" + JsonUtil.toJson(data));
            // AlipayResultHandler later sends payAmount as the orderId extra for the details page,
            // so it is set before startAlipay.
            activity.payAmount = data.getOrderId();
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
