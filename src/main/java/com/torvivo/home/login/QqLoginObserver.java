/*
 * Routes the result of a QQ login request like the Alipay flow, but dismisses the loading dialog
 * before checking for a null body. One value of getIsCanLogin opens ThirdLoginBindPhoneActivity
 * for a result; any other value stores the tokens and replaces LoginActivity with HomeActivity. A
 * failure dismisses the dialog, logs the error and shows a toast.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class QqLoginObserver extends JavaObserver<RegisterBean> {

    final LoginActivity activity;

    QqLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RegisterBean data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            // The bind screen receives the QQ open id with type QQ and reports back to
            // LoginActivity under request code 200, the result code BindPhoneSuccessObserver sets.
            if (data.getIsCanLogin().equals("")) {
                Intent intent = new Intent(this.activity, ThirdLoginBindPhoneActivity.class);
                intent.putExtra("openId", data.getQqOpenId());
                intent.putExtra("type", "QQ");
                this.activity.startActivityForResult(intent, 200);
            } else {
                MyApplication.appHelper.put("", data.getXUNMAToken());
                MyApplication.appHelper.put("", data.getBDHXToken());
                Intent intent = new Intent(this.activity, HomeActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
