/*
 * Handles the reply to an Alipay order request. A non-null order string closes the loading dialog
 * and is passed to the activity to start the Alipay payment. A failure closes the dialog, logs the
 * error and toasts the server message on the activity's context.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AlipayOrderObserver extends JavaObserver<String> {

    final WaterOrderPayActivity activity;

    AlipayOrderObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        // A null reply does nothing, so the loading dialog stays visible.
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
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
