/*
 * Completes a wallet payment. On success it closes the loading dialog, confirms with a toast and
 * moves to WaitWashCarActivity for the returned grab. On failure it closes the dialog, logs the
 * error and shows the server message.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * 钱包支付
 */
class WalletPayObserver2 extends JavaObserver<WashCarGrabBean> {

    private final GrabOrderPayActivity activity;

    WalletPayObserver2(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarGrabBean data) {
        LoadingDialogUtil.dismiss();
        AppLogger.info("返回数据：" + data);
        ToastHelper.INSTANCE.show(activity, "余额支付成功");
        Intent intent = new Intent(activity, WaitWashCarActivity.class);
        // The grab id comes from the response, not from the activity, and is sent as a string
        // extra.
        intent.putExtra("grabId", data.getGrabId() + "");
        activity.startActivity(intent);
        // Finishing removes the payment page so that back does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
