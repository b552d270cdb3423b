/*
 * Handles the reply to an Alipay order request. A non-null order string closes the loading dialog
 * and starts the Alipay payment through the activity. A failure closes the dialog, logs the error
 * and toasts the message using the activity itself as the context.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AlipayOrderResultObserver extends JavaObserver<String> {

    final WaterOrderPayActivity activity;

    AlipayOrderResultObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        // A null reply starts no payment and leaves the loading dialog open.
        if (model != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("支付宝下单返回数据：" + com.alibaba.fastjson.JSON.toJSONString(model));
            // 支付宝支付
            activity.startAlipay(model);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
