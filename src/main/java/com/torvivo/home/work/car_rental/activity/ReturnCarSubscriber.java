/*
 * Handles the reply to a return-car request from CarRentalOrderDetailActivity. Either way it
 * closes the loading dialog. Success shows a fixed success toast and reloads the order; failure
 * shows the message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The car was handed back: the detail shows the order's new state.
 */
class ReturnCarSubscriber extends JavaObserver<String> {
    final CarRentalOrderDetailActivity activity;

    ReturnCarSubscriber(CarRentalOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "还车成功");
        // Fetching the order again makes the detail show its state after the return.
        activity.loadOrderDetail();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
