/*
 * Handles the final password-change reply. Success shows a confirmation toast, closes the dialog
 * and finishes the screen. Failure closes the dialog, logs and toasts the server message, leaving
 * the screen open for another try.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class ModifyPwdSubmitObserver extends JavaObserver<String> {
    final ModifyPwdActivity activity;

    ModifyPwdSubmitObserver(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        ToastHelper.INSTANCE.show(this.activity, "密码修改成功");
        LoadingDialogUtil.dismiss();
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
