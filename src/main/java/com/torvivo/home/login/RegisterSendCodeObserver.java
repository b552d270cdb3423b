/*
 * Starts the register countdown once a code request succeeds: counting is set and countDownTask is
 * posted on the handler, so its first step runs on the handler's thread. Later steps repost
 * through tvSend. Failure logs, toasts and closes the dialog.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class RegisterSendCodeObserver extends JavaObserver<String> {
    final RegisterActivity activity;

    RegisterSendCodeObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onSuccess(String t) {
        this.activity.counting = true;
        RegisterActivity registerActivity = this.activity;
        registerActivity.handler.post(registerActivity.countDownTask);
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
