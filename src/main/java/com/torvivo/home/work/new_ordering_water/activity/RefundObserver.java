/*
 * Handles the reply to a refund request made from the order detail screen. Success shows a toast
 * and has the activity reload the order. Failure shows only the server message.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The refund is asked for: the order is loaded again.
 */
class RefundObserver extends JavaObserver<String> {
    final WaterOrderDetailActivity activity;

    RefundObserver(WaterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // Both outcomes call dismiss first, so the loading dialog closes whether the request
        // succeeds or fails.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "已申请退款");
        activity.refreshOrder();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
