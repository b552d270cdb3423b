/*
 * Ends an activation request for ActivateWaterCardActivity, and both outcomes dismiss the loading
 * dialog. Success shows a fixed confirmation text, not the returned string, and finishes the
 * screen. Failure only toasts the message, so the screen stays open.
 */
package com.torvivo.home.work.new_water_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The answer to an activation: the message is shown and the screen closes on success.
 */
class ActivateCardObserver extends JavaObserver<String> {
    final ActivateWaterCardActivity activity;

    ActivateCardObserver(ActivateWaterCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "激活成功");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
