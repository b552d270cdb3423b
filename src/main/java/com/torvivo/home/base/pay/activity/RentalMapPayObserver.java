package com.torvivo.home.base.pay.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The Alipay order string of a car-rental order built from the map flow (type 4): Alipay is started with it.
 */
class RentalMapPayObserver extends JavaObserver<String> {
    private final PayActivity activity;

    RentalMapPayObserver(PayActivity activity) {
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
