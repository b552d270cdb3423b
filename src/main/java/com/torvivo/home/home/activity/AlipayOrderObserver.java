/*
 * Takes the reply to an Alipay order request and passes the order string to YajinOrderPayActivity,
 * which starts the Alipay payment with it. A failure closes the loading dialog, logs the error and
 * shows its message.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;

class AlipayOrderObserver extends JavaObserver<String> {
    final YajinOrderPayActivity activity;

    AlipayOrderObserver(YajinOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String orderInfo) {
        // A null order string leaves the loading dialog open and starts no payment.
        if (orderInfo != null) {
            LoadingDialogUtil.dismiss();
            AppLogger.debug("" + com.alibaba.fastjson.JSON.toJSONString(orderInfo));
            activity.startAlipay(orderInfo);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
