/*
 * Ends an order action on CarRentalOrderDetailActivity. The loading dialog closes on both
 * outcomes, before the toast.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The order was cancelled (or its pickup confirmed): the detail shows its new state.
 */
class OrderActionSubscriber extends JavaObserver<String> {
    final CarRentalOrderDetailActivity activity;

    OrderActionSubscriber(CarRentalOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "操作成功");
        // The detail is fetched again instead of being patched here, so the screen shows the state
        // the server now holds.
        activity.loadOrderDetail();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
