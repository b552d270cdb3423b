/*
 * Handles the reply to an order cancellation on BookingOrderDetailActivity: success dismisses the
 * loading dialog and calls loadOrderDetail so the order is fetched again, and failure shows the
 * error message and dismisses the dialog.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.util.Log;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CancelOrderObserver extends JavaObserver<String> {
    final BookingOrderDetailActivity activity;

    CancelOrderObserver(BookingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        Log.d("PPPP", "data:" + s);
        activity.loadOrderDetail();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
