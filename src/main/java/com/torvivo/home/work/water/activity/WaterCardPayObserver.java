/*
 * Callback for a water card payment request from WaterCardOrderPayActivity. Success closes the
 * loading dialog, shows a toast, opens MyWaterCardActivity and finishes the pay screen. Failure
 * closes the dialog, logs the error and shows the returned message.
 */
package com.torvivo.home.work.water.activity;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WaterCardPayObserver extends JavaObserver<String> {
    final WaterCardOrderPayActivity activity;

    WaterCardPayObserver(WaterCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The response string is never read, so any success callback counts as a completed
        // payment.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "\u4f59\u989d\u652f\u4ed8\u6210\u529f");
        Intent intent = new Intent(activity, MyWaterCardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
