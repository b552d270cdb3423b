/*
 * Reacts to the request that sends a login code. Success closes the loading dialog and starts the
 * activity's countdown. Failure logs, shows the server's message and closes the dialog without
 * starting any countdown.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.phonelogin.CodeLoginActivity;

public class CodeLoginSendCodeObserver extends JavaObserver<String> {
    final CodeLoginActivity activity;

    public CodeLoginSendCodeObserver(CodeLoginActivity codeLoginActivity) {
        this.activity = codeLoginActivity;
    }

    @Override
    public void onSuccess(String t) {
        LoadingDialogUtil.dismiss();
        this.activity.startCountdown();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
