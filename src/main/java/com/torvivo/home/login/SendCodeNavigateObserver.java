/*
 * Handles a code request made from ForgotActivity that moves on when it succeeds: success closes
 * the loading dialog, opens ResetPwdActivity with the stored phone under the extra key phone, and
 * finishes ForgotActivity; failure logs the error, toasts the message, then closes the dialog.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SendCodeNavigateObserver extends JavaObserver<String>{
    final ForgotActivity activity;
    final String phone;
    SendCodeNavigateObserver(ForgotActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        Intent intent = new Intent(activity,ResetPwdActivity.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取验证码失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
