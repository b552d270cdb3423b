/*
 * Puts the delivery notice text from the server into the ordering screen's tip line under the
 * delivery fee; a failure toasts the message.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The delivery notice of the water service, shown under the delivery fee (delivery mode only).
 */
class DeliveryInfoObserver extends JavaObserver<String> {
    final OrderingWaterActivity activity;

    DeliveryInfoObserver(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        // A null or empty notice leaves whatever text the tip line already had instead of blanking
        // it.
        if (data != null && !data.isEmpty()) {
            activity.tvSqTip.setText(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
