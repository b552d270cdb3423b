/*
 * Handles the server's reply to an Alipay order request for MarketOrderPayActivity. A non-null
 * reply closes the loading dialog, stores its order id and passes the signed order string to
 * launchAlipay. A failure closes the dialog and shows the server's error message.
 */
package com.torvivo.home.market;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import com.alibaba.fastjson.JSON;

class AlipayOrderObserver extends JavaObserver<AlipayBean> {
    final MarketOrderPayActivity activity;

    AlipayOrderObserver(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlipayBean data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("" + JSON.toJSONString(data));
            // This replaces the id that CreateOrderObserver stored, so PayResultHandler opens the
            // order-detail page with the id from this reply.
            activity.orderId = data.getOrderId();
            activity.launchAlipay(data.getOrderInfo());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
