/*
 * Handles the response to the update request for CarSpecsActivity in the same way as the add
 * response: success reloads the activity's list, and failure logs the error, shows the message as
 * a toast and closes the loading dialog.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CarSpecsUpdateObserver extends JavaObserver<String> {
    final CarSpecsActivity activity;

    @Override
    public void onSuccess(String data) {
        activity.loadCarSpecs();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        AppLogger.error("", throwable);
        ToastHelper.INSTANCE.show(activity, message);
        LoadingDialogUtil.dismiss();
    }

    CarSpecsUpdateObserver(CarSpecsActivity target) {
        this.activity = target;
    }
}
