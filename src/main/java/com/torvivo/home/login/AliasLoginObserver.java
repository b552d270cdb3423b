/*
 * Finishes an alias-based login. A non-null RegisterBean dismisses the loading dialog, registers
 * the alias with JPush, stores the alias and the two returned tokens through
 * MyApplication.appHelper, then opens HomeActivity and finishes the calling activity. A failure
 * dismisses the dialog, logs the error and shows the error message as a toast.
 */
package com.torvivo.home.login;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AliasLoginObserver extends JavaObserver<RegisterBean> {
    final Activity activity;
    final String alias;

    AliasLoginObserver(Activity activity, String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    @Override
    public void onSuccess(RegisterBean data) {
        // A null body skips everything, so the loading dialog stays up and the activity stays
        // open, because dismissal happens only inside this branch.
        if (data != null) {
            LoadingDialogUtil.dismiss();
            JPushInterface.setAlias(activity, 1, this.alias);
            MyApplication.appHelper.put("ALIAS", this.alias);
            MyApplication.appHelper.put("", data.getXUNMAToken());
            MyApplication.appHelper.put("", data.getBDHXToken());
            Intent intent = new Intent(this.activity, HomeActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
