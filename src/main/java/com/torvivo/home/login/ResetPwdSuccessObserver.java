/*
 * Handles the reply for ResetPwdActivity: success ignores the returned string, closes the loading
 * dialog and finishes the screen, while failure closes the dialog, logs the error and shows the
 * message as a toast.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class ResetPwdSuccessObserver extends JavaObserver<String> {
    final ResetPwdActivity activity;
    ResetPwdSuccessObserver(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
