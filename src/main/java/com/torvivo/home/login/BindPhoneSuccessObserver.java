/*
 * Completes a third-party login once a phone number is bound. On success it stores the returned
 * tokens, opens HomeActivity, sets result code 200 and finishes ThirdLoginBindPhoneActivity, so
 * the activity that started it for a result sees 200. A failure logs the error, shows the message
 * as a toast and dismisses the loading dialog.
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

class BindPhoneSuccessObserver extends JavaObserver<RegisterBean> {
    final ThirdLoginBindPhoneActivity activity;

    BindPhoneSuccessObserver(ThirdLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RegisterBean data) {

        LoadingDialogUtil.dismiss();

        MyApplication.appHelper.put("", data.getXUNMAToken());
        MyApplication.appHelper.put("", data.getBDHXToken());

        Intent intent = new Intent(this.activity, HomeActivity.class);
        this.activity.startActivity(intent);
        // setResult must come before finish, or the caller's onActivityResult will not receive
        // 200.
        this.activity.setResult(200);
        this.activity.finish();

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);

        LoadingDialogUtil.dismiss();
    }
}
