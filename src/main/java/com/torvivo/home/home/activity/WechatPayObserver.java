/*
 * Receives the WeChat prepay data for YajinOrderPayActivity. A non-null model closes the loading
 * dialog, is logged as JSON, sets AppConfig.PAY_SUCCESS_TYPE_KEY and starts WeChat Pay. A failure
 * closes the dialog, logs the error and shows its message.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;

class WechatPayObserver extends JavaObserver<WechatModel> {
    final YajinOrderPayActivity activity;

    WechatPayObserver(YajinOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel wechatModel) {
        // A null model leaves the loading dialog open and starts no payment.
        if (wechatModel != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("" + com.alibaba.fastjson.JSON.toJSONString(wechatModel));
            // The global key is set before payment starts, so code that reads it when the payment
            // result comes back sees T_INVEST_RESULT.
            AppConfig.PAY_SUCCESS_TYPE_KEY = "T_INVEST_RESULT";
            activity.startWechatPay(wechatModel);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
