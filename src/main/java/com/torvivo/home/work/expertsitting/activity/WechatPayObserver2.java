/*
 * Handles the reply that carries a WechatModel for ExpersittingPayActivity. On success it
 * dismisses the LoadingDialogUtil dialog, stores the payment type and the activity's order id in
 * AppConfig static fields, then hands the model to launchWechatPay. On failure it dismisses the
 * dialog and shows the error message as a toast.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class WechatPayObserver2 extends JavaObserver<WechatModel> {
    final ExpersittingPayActivity activity;

    WechatPayObserver2(ExpersittingPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        LoadingDialogUtil.dismiss();
        AppConfig.PAY_SUCCESS_TYPE_KEY = "Exper";
        AppConfig.EXPERSIT_ORDER_ID_KEY = activity.orderId;
        activity.launchWechatPay(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
