/*
 * Handles the reply to the invite link request for YqhyActivity. Both outcomes close the loading
 * dialog first. A success stores the link for sharing and sets it as the URI of the poster image;
 * a failure shows the server message.
 */
package com.torvivo.home.user.share.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Takes the invite link and shows its picture on the poster of YqhyActivity.
 */
class QrCodeObserver extends JavaObserver<String> {
    final YqhyActivity activity;

    QrCodeObserver(YqhyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        activity.shareUrl = data;
        activity.imageView2.setImageURI(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
