/*
 * First step of the password change. When the code request succeeds, it at once calls
 * modifyPassword with the stored phone and the activity's password field. Failure logs, toasts and
 * closes the dialog, and no change is attempted.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class ModifyPwdCodeObserver extends JavaObserver<String> {
    final ModifyPwdActivity activity;
    final String phone;

    ModifyPwdCodeObserver(ModifyPwdActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String t) {
        // The loading dialog stays open for the follow-up request.
        ModifyPwdActivity modifyPwdActivity = this.activity;
        // password is read when this callback runs, not when the observer was created.
        modifyPwdActivity.modifyPassword(this.phone, modifyPwdActivity.password);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
