/*
 * Handles the logo upload result for CompleteUserInfoActivity; both outcomes close the loading
 * dialog, success records the returned URL in storeLogoUrl and shows it in ivStoreLogo, and
 * failure logs the error and shows the message as a toast.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class LogoUploadObserver extends JavaObserver<String> {
    final CompleteUserInfoActivity activity;
    LogoUploadObserver(CompleteUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        // A null URL only closes the loading dialog, leaving the stored URL and the shown logo
        // unchanged.
        LoadingDialogUtil.dismiss();
        if (s != null) {
            AppLogger.info("上传成功:" + s);
            activity.storeLogoUrl = s;
            activity.ivStoreLogo.setImageURI(s);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("图片上传失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
