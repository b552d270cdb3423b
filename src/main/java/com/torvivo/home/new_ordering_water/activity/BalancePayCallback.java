package com.torvivo.home.new_ordering_water.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Payment of the water order from the wallet balance. On success the pay result opens with the
 * order and its type, and this screen closes. Card and coupon payments are answered the same way.
 */
class BalancePayCallback extends JavaObserver<String> {
    final OrderingWaterPayActivity activity;

    BalancePayCallback(OrderingWaterPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        activity.startActivity(new Intent(activity, OrderingWaterPayResultActivity.class)
                .putExtra("", activity.orderId)
                .putExtra("type", activity.orderType));
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
