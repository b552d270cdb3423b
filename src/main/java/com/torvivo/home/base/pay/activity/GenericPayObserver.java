package com.torvivo.home.base.pay.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

/**
 * The WeChat pay parameters of an order of another type (PayActivity type not 1 to 6): WeChat pay
 * is started with them. The WeChat observers of the other types answer the same way.
 */
class GenericPayObserver extends JavaObserver<WechatModel> {
    private final PayActivity activity;

    GenericPayObserver(PayActivity activity) {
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
