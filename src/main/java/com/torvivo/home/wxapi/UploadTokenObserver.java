package com.torvivo.home.wxapi;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

/**
 * Reply to the xmToken upload that follows a WeChat sign-in: the user goes on to the home screen
 * and the WeChat callback screen closes; on failure the message is shown and it closes all the same.
 */
class UploadTokenObserver extends JavaObserver<String> {
    final WXEntryActivity activity;

    UploadTokenObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
        activity.finish();
    }
}
