package com.torvivo.home.base.pay.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

/**
 * The WeChat pay parameters of a car-rental order sent as a form (type 6): WeChat pay is started with them.
 */
class RentalWechatFormObserver extends JavaObserver<WechatModel> {
    private final PayActivity activity;

    RentalWechatFormObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        LoadingDialogUtil.dismiss();
        activity.payByWechat(data);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
