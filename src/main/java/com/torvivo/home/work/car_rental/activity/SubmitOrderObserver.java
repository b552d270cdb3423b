/*
 * Handles the reply to the agreement signing in XieYiActivity. Both paths close the loading
 * dialog.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The agreement is signed: back to the order.
 */
class SubmitOrderObserver extends JavaObserver<String> {
    final XieYiActivity activity;

    SubmitOrderObserver(XieYiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "签署成功");
        // RESULT_OK is set before finish, so the screen that started this one for a result learns
        // that the signing succeeded. On failure the activity stays open.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
