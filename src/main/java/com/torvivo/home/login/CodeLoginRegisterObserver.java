/*
 * Completes registration from the code-login screen. With a non-null result it closes the dialog,
 * saves the phone number and both tokens to app storage, opens HomeActivity and finishes this
 * screen. Failure closes the dialog, logs and toasts the message.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.phonelogin.CodeLoginActivity;

public class CodeLoginRegisterObserver extends JavaObserver<RegisterBean> {
    final CodeLoginActivity activity;
    final String phone;

    public CodeLoginRegisterObserver(CodeLoginActivity codeLoginActivity, String phone) {
        this.activity = codeLoginActivity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(RegisterBean t) {
        // With a null body nothing in this method runs, so the dialog stays as it is and the user
        // remains here.
        if (t != null) {
            LoadingDialogUtil.dismiss();
            // The same phone number is stored under both the ALIAS and USER_PHONE keys.
            MyApplication.appHelper.put("ALIAS", this.phone);
            MyApplication.appHelper.put("USER_PHONE", this.phone);
            MyApplication.appHelper.put("XUNMA_TOKEN", t.getXUNMAToken());
            MyApplication.appHelper.put("BDHX_TOKEN", t.getBDHXToken());
            Intent intent = new Intent(this.activity, HomeActivity.class);
            this.activity.startActivity(intent);
            // Finishing after the start takes the login screen off the back stack, so Back from
            // home does not come back here.
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
