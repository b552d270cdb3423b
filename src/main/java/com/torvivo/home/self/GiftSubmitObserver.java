/*
 * Handles the String reply of a network call made from PresentScanActivity: both paths dismiss the
 * loading dialog and finish the activity, success after a fixed toast and failure after showing
 * the message s with 0 as the third argument.
 */
package com.torvivo.home.self;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.view.StringUtils;

class GiftSubmitObserver extends JavaObserver<String> {
    GiftSubmitObserver(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
    }

    final PresentScanActivity activity;

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity.context, "赠送成功");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, String s) {
        LoadingDialogUtil.dismiss();
        StringUtils.showMessage(activity.context, s, 0);
        activity.finish();
    }
}
