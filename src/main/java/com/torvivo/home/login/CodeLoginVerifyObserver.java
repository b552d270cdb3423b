/*
 * Finishes a verification login on the code-login screen. The dialog closes before the body is
 * checked. A non-null result has both tokens saved, then HomeActivity opens and this screen
 * finishes. Failure closes the dialog, logs and toasts the message.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.bean.JverificationBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.phonelogin.CodeLoginActivity;

public class CodeLoginVerifyObserver extends JavaObserver<JverificationBean> {
    final CodeLoginActivity activity;

    public CodeLoginVerifyObserver(CodeLoginActivity codeLoginActivity) {
        this.activity = codeLoginActivity;
    }

    @Override
    public void onSuccess(JverificationBean t) {
        LoadingDialogUtil.dismiss();
        // A null body leaves the user on this screen with no message, though the dialog has
        // already been closed.
        if (t != null) {
            MyApplication.appHelper.put("XUNMA_TOKEN", t.getXUNMAToken());
            MyApplication.appHelper.put("BDHX_TOKEN", t.getBDHXToken());
            Intent intent = new Intent(this.activity, HomeActivity.class);
            this.activity.startActivity(intent);
            // Finishing here keeps Back on the home screen from returning to login.
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("登录失败", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
