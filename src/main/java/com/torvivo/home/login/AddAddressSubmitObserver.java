/*
 * Handles the reply to the add-address request, closing the loading dialog in both outcomes.
 * Failure logs, toasts the server message and keeps the screen open.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddAddressSubmitObserver extends JavaObserver<String> {
    final AddAddressActivity activity;

    AddAddressSubmitObserver(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        LoadingDialogUtil.dismiss();
        // The launching screen gets result code 200 as given; this is not Activity.RESULT_OK,
        // which is -1.
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("添加地址", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
