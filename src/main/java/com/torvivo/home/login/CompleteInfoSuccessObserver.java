/*
 * Handles the reply to a request made for CompleteUserInfoActivity; both outcomes close the
 * loading dialog first, then success ignores the returned string, opens HomeActivity and finishes
 * the info screen so Back does not return to it, while failure shows the supplied error message as
 * a toast.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CompleteInfoSuccessObserver extends JavaObserver<String>{
    final CompleteUserInfoActivity activity;
    CompleteInfoSuccessObserver(CompleteUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String ss) {
        LoadingDialogUtil.dismiss();
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
