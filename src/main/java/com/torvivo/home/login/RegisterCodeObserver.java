package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

/**
 * Once the SMS code is sent, blocks a second request and counts 60 seconds down on the code
 * button; onCountdownFinished frees it again.
 */
class RegisterCodeObserver extends JavaObserver<String> {
    final LoginRegisterActivity activity;

    RegisterCodeObserver(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        activity.codeSent = true;
        activity.refreshButtons();
        activity.codeTimer.start(activity.tvCode, "60000", "");
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
