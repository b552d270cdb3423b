/*
 * Handles the reply to a WeChat order request. A non-null model closes the loading dialog and
 * records in static AppConfig fields the purchase type, the returned order id and the activity's
 * store and card ids. It then starts WeChat payment with the model. A failure closes the dialog,
 * logs the error and toasts the server message on the activity's context. A null model does
 * nothing.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class WechatOrderObserver extends JavaObserver<WechatModel> {

    final WaterOrderPayActivity activity;

    WechatOrderObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel model) {
        if (model != null) {
            LoadingDialogUtil.dismiss();

            // 微信支付
            AppLogger.debug("微信下单返回数据：" + com.alibaba.fastjson.JSON.toJSONString(model));

            // These static fields outlive this callback, so they are filled before startWechatPay
            // and still hold this order's values when the payment returns.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "BUY_WATER";
            AppConfig.CAR_ORDER_ID_KEY = model.getOrderId();
            // String concatenation turns the ids into text, so a null reference would be stored as
            // the text "null".
            AppConfig.WATER_STORE_ID_KEY = "" + activity.sharingmdId;
            AppConfig.WATER_CAR_ID_KEY = "" + activity.watercardId;
            activity.startWechatPay(model);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
