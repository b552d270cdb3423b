/*
 * Handles the reply to an add-car request made from AddCarSpecsActivity. On success it closes the
 * screen with result 200. On failure it logs the error, shows the server message and keeps the
 * screen open.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddCarSpecsObserver extends JavaObserver<String> {
    final AddCarSpecsActivity activity;

    AddCarSpecsObserver(AddCarSpecsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        // The caller reads result code 200 when this screen closes, so it is set before finish.
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        AppLogger.error("添加车辆失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
        LoadingDialogUtil.dismiss();
    }
}
