/*
 * On success it sets the JPush alias, writes four values to MyApplication.appHelper and then
 * replaces the login screen with HomeActivity; on failure it logs the error and shows the server
 * message. Both paths dismiss the loading dialog first.
 */
package com.torvivo.home.login;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.util.ToastHelper;

/**
 * Handles the code login (register if new) reply: stores the phone and both tokens, then opens
 * the home screen.
 */
class RegisterLoginObserver extends JavaObserver<RegisterBean> {
    final LoginRegisterActivity activity;
    /**
     * The number the user typed, supplied by the caller; the stored phone and alias never come
     * from the reply.
     */
    final String phone;

    RegisterLoginObserver(LoginRegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(RegisterBean data) {
        LoadingDialogUtil.dismiss();
        // A null reply only closes the dialog: nothing is stored, no toast appears and the user
        // stays on the login screen.
        if (data == null) {
            return;
        }
        // The sequence argument is 1 and the alias is the phone number, the same value stored
        // under "ALIAS" just below.
        JPushInterface.setAlias(activity, 1, phone);
        MyApplication.appHelper.put("ALIAS", phone);
        MyApplication.appHelper.put("USER_PHONE", phone);
        // Both tokens are written before HomeActivity is started.
        MyApplication.appHelper.put("XUNMA_TOKEN", data.getXUNMAToken());
        MyApplication.appHelper.put("BDHX_TOKEN", data.getBDHXToken());
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Finishing removes the login screen from the back stack, so Back from home does not
        // return to it.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("登录失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
