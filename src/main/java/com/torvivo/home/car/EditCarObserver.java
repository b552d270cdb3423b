/*
 * Handles the reply to an edit-car request from AddCarSpecsActivity in the same way as the add
 * flow. Success dismisses the loading dialog and closes the screen with result 200; failure logs,
 * shows the server message and keeps the screen open.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 *  修改车辆
 */
class EditCarObserver extends JavaObserver<String> {
    final AddCarSpecsActivity activity;

    EditCarObserver(AddCarSpecsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        AppLogger.error("修改车辆中", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
        LoadingDialogUtil.dismiss();
    }
}
