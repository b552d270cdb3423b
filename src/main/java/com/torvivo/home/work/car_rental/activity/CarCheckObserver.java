/*
 * Ends the car check request of CheckCarInfoActivity. Both outcomes close the loading dialog
 * first.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The car check is confirmed: back to the order.
 */
class CarCheckObserver extends JavaObserver<String> {
    final CheckCarInfoActivity activity;

    CarCheckObserver(CheckCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "确认成功");
        // Only success finishes the activity. On failure it stays open with the message toasted,
        // so the check can be sent again.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
