/*
 * Handles the reply whose string goes to startAlipay. On success it dismisses the
 * LoadingDialogUtil dialog, records the payment type and order id, then starts payment. On failure
 * it dismisses the dialog and shows a toast with the message.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class PayStringObserver1 extends JavaObserver<String> {
    final ExpersittingPayActivity activity;

    PayStringObserver1(ExpersittingPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        // These AppConfig static fields are set before startAlipay, so the shared values already
        // name this order when payment begins.
        AppConfig.PAY_SUCCESS_TYPE_KEY = "Exper";
        AppConfig.EXPERSIT_ORDER_ID_KEY = activity.orderId;
        activity.startAlipay(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
