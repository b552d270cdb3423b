/*
 * After the confirm-receipt request succeeds, toasts that receipt is confirmed and reloads the
 * order so the detail screen shows its new state; a failure only toasts the message.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The receipt is confirmed: the order is loaded again.
 */
class OrderFinishObserver extends JavaObserver<String> {
    final WaterOrderDetailActivity activity;

    OrderFinishObserver(WaterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "已确认收货");
        // The returned string is not read; the new state comes from the reload.
        activity.refreshOrder();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
