/*
 * Handles the reply for RegisterActivity: on a non-null RegisterBean it closes the loading dialog,
 * saves the alias and the two returned tokens through MyApplication.appHelper, opens
 * CompleteUserInfoActivity and finishes with result 200; failure logs, toasts the message and
 * closes the dialog.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class RegisterSuccessObserver extends JavaObserver<RegisterBean> {
    final RegisterActivity activity;
    final String alias;
    RegisterSuccessObserver(RegisterActivity activity,String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    @Override
    public void onSuccess(RegisterBean registerBean) {
        // A null bean takes no branch, so nothing runs, not even dismissing the loading dialog.
        if (registerBean != null) {
            LoadingDialogUtil.dismiss();
            // The response carries access tokens, so only its arrival is logged
            AppLogger.info("返回数据：");
            // The same alias passed in by the caller is stored under both ALIAS and USER_PHONE.
            MyApplication.appHelper.put("ALIAS", alias);
            MyApplication.appHelper.put("USER_PHONE", alias);
            MyApplication.appHelper.put("XUNMA_TOKEN", registerBean.getXUNMAToken());
            MyApplication.appHelper.put("BDHX_TOKEN", registerBean.getBDHXToken());
            Intent intent = new Intent(activity, CompleteUserInfoActivity.class);
            activity.startActivity(intent);
            // Set before finish() so the activity that started this one for a result receives code
            // 200.
            activity.setResult(200);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
