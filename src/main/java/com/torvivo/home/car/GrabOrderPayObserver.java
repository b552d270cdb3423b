/*
 * Handles a payment reply for WaitWashCarActivity. Success shows the server's text as a toast and
 * closes both this screen and any live GrabOrderPayActivity; failure shows the message and stays.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class GrabOrderPayObserver extends JavaObserver<String> {
    final WaitWashCarActivity activity;

    GrabOrderPayObserver(WaitWashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, s);
        this.activity.finish();
        // The static instance may point at a screen that is already gone, so it is finished only
        // when set and not yet destroyed.
        if (!(GrabOrderPayActivity.instance == null || GrabOrderPayActivity.instance.isDestroyed())) {
            GrabOrderPayActivity.instance.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
