/*
 * Both outcomes close the loading dialog first. A success passes non-null order data to payWechat,
 * and a failure logs and shows the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

/**
 * The WeChat order of a wash card: hands the prepay fields on to WeChat Pay.
 */
class WechatOrderSubscriber extends JavaObserver<WechatModel> {

    final WashCardOrderPayActivity activity;

    WechatOrderSubscriber(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        LoadingDialogUtil.dismiss();
        // A null reply ends quietly: the dialog is gone, nothing is paid and no message appears.
        if (data != null) {
            activity.payWechat(data);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("微信下单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
