/*
 * Finishes a one-tap login from the Jiguang verify flow. The loading dialog is dismissed on every
 * outcome. A non-null JverificationBean has its two tokens stored through MyApplication.appHelper
 * before HomeActivity opens and LoginActivity finishes. A failure also logs the error and shows
 * the message as a toast.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.JverificationBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class JverifyLoginObserver extends JavaObserver<JverificationBean> {

    final LoginActivity activity;

    JverifyLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JverificationBean data) {
        // Because dismissal comes before the null check, a null body still closes the dialog but
        // leaves the user on the login screen with no message.
        LoadingDialogUtil.dismiss();
        if (data != null) {
            MyApplication.appHelper.put("", data.getXUNMAToken());
            MyApplication.appHelper.put("", data.getBDHXToken());
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
