/*
 * Handles the WeChat Pay parameters for MarketPayActivity. On success it writes the pay type and
 * order id into AppConfig, then starts WeChat Pay with the result; on failure it shows the error
 * message.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class MarketPayWechatObserver extends JavaObserver<WechatModel> {

    final MarketPayActivity activity;

    MarketPayWechatObserver(MarketPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        LoadingDialogUtil.dismiss();
        // Writes "MarketPay" where MarketPayAlipayObserver writes "Exper". Both keys are set
        // before payment starts.
        AppConfig.PAY_SUCCESS_TYPE_KEY = "MarketPay";
        AppConfig.EXPERSIT_ORDER_ID_KEY = activity.orderId;
        activity.startWechatPay(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
