/*
 * Handles the Alipay order-info result for MarketPayActivity. On success it records the pay type
 * and order id in AppConfig and starts Alipay; on failure it shows the error message.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class MarketPayAlipayObserver extends JavaObserver<AlipayBean> {

    final MarketPayActivity activity;

    MarketPayAlipayObserver(MarketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AlipayBean data) {
        LoadingDialogUtil.dismiss();
        // A null result only dismisses the dialog. The AppConfig values are written before
        // startAlipay, so they are already set when payment begins.
        if (data != null) {
            AppConfig.PAY_SUCCESS_TYPE_KEY = "Exper";
            AppConfig.EXPERSIT_ORDER_ID_KEY = activity.orderId;
            activity.startAlipay(data.getOrderInfo());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
