package com.torvivo.home.base.pay.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The Alipay order string of an order of another type (PayActivity type not 1 to 6): Alipay is
 * started with it. The Alipay observers of the other types answer the same way.
 */
class DefaultPayObserver extends JavaObserver<String> {
    private final PayActivity activity;

    DefaultPayObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        activity.payByAlipay(data);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
