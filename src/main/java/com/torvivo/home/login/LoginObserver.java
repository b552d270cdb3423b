/*
 * Receives a string from the server and, if it is not null, dismisses the loading dialog and
 * passes it to LoginActivity.alipayLogin to continue the Alipay login. A failure dismisses the
 * dialog, logs the error and shows a toast.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class LoginObserver extends JavaObserver<String> {

    final LoginActivity activity;

    LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // With a null string the dialog stays up and alipayLogin is not called.
        if (data != null) {
            LoadingDialogUtil.dismiss();
            activity.alipayLogin(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
