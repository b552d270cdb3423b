package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import android.content.Intent;

import com.torvivo.home.base.pay.activity.PayActivity;

/**
 * The order is made: its id goes to payment with the amount to pay (PayActivity treats any type but
 * 1 to 6 as a water order).
 */
class SubmitOrderObserver extends JavaObserver<String> {
    final OrderingWaterActivity activity;

    SubmitOrderObserver(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        activity.startActivity(new Intent(activity, PayActivity.class)
                .putExtra("id", data)
                .putExtra("money", String.valueOf(activity.payAmount))
                .putExtra("type", "0"));
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
