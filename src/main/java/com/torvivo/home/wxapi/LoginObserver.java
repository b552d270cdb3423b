/*
 * Drives WXEntryActivity after its login request returns. It shares tokens with the rest of the
 * app through MyApplication.appHelper and uses the static LoginActivity.instance. Every outcome
 * dismisses the loading dialog and ends with WXEntryActivity finishing.
 */
package com.torvivo.home.wxapi;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.LoginActivity;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.util.ToastHelper;

/**
 * Handles the WeChat login reply: stores both tokens, uploads the push token, closes the login
 * screen that started the sign-in and opens the home screen.
 */
class LoginObserver extends JavaObserver<RegisterBean> {
    final WXEntryActivity activity;

    LoginObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RegisterBean data) {
        LoadingDialogUtil.dismiss();
        // A null reply stores nothing and skips HomeActivity; the callback screen just closes.
        if (data == null) {
            activity.finish();
            return;
        }
        MyApplication.appHelper.put("XUNMA_TOKEN", data.getXUNMAToken());
        MyApplication.appHelper.put("BDHX_TOKEN", data.getBDHXToken());
        activity.uploadXmToken();
        // instance is null when no login screen is alive, so it is checked before finish is called
        // on it.
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("微信登录失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
        activity.finish();
    }
}
