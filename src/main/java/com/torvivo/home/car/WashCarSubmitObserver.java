/*
 * Handles a submission response for WashCarActivity. Success shows the returned string as a toast
 * and closes the activity, while failure dismisses the loading dialog, shows the error and leaves
 * the screen open.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WashCarSubmitObserver extends JavaObserver<String> {
    final WashCarActivity activity;

    WashCarSubmitObserver(WashCarActivity washCarActivity) {
        this.activity = washCarActivity;
    }

    @Override
    public void onSuccess(String data) {
        // The success text returned by the request is shown exactly as received.
        ToastHelper.INSTANCE.show(this.activity, data);
        this.activity.finish();
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
