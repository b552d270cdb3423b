/*
 * Starts ForgotActivity's resend countdown once the code request succeeds, by setting
 * isCountingDown and posting countdownRunnable to the activity's handler for its first tick;
 * failure logs, toasts the message and closes the loading dialog without starting it.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SendCodeObserver extends JavaObserver<String> {
    final ForgotActivity activity;
    SendCodeObserver(ForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String o) {
        activity.isCountingDown = true;
        activity.handler.post(activity.countdownRunnable);
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
