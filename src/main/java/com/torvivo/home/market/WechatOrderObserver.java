/*
 * Handles the reply carrying WeChat prepay parameters for the market order. A non-null reply
 * closes the loading dialog and passes the parameters to startWechatPay. A failure closes the
 * dialog and shows the error.
 */
package com.torvivo.home.market;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

import com.alibaba.fastjson.JSON;

class WechatOrderObserver extends JavaObserver<WechatModel> {
    final MarketOrderPayActivity activity;

    WechatOrderObserver(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("" + JSON.toJSONString(data));
            // Written to a shared static field before the WeChat app opens, so it holds this value
            // for the rest of the process until other code overwrites it.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "MARKET";
            activity.startWechatPay(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("微信下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
