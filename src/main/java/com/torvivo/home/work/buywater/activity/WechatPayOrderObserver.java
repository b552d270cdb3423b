/*
 * Handles the reply to a WeChat order request. A non-null model closes the loading dialog, writes
 * the purchase type, order id, store id and card id into static AppConfig fields, and then starts
 * WeChat payment. A failure closes the dialog, logs the error and toasts the message using the
 * activity itself as the context. A null model leaves the dialog open.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class WechatPayOrderObserver extends JavaObserver<WechatModel> {

    final WaterOrderPayActivity activity;

    WechatPayOrderObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel model) {
        if (model != null) {
            LoadingDialogUtil.dismiss();

            // 微信支付
            AppLogger.debug("微信下单返回数据：" + com.alibaba.fastjson.JSON.toJSONString(model));

            // The fields are set before payment starts because they are static and can be read
            // after this observer is gone. A later order overwrites them.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "BUY_WATER";
            AppConfig.CAR_ORDER_ID_KEY = model.getOrderId();
            // Prefixing with an empty string converts the ids to text, so a null reference would
            // be recorded as "null".
            AppConfig.WATER_STORE_ID_KEY = "" + activity.sharingmdId;
            AppConfig.WATER_CAR_ID_KEY = "" + activity.watercardId;
            activity.startWechatPay(model);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
