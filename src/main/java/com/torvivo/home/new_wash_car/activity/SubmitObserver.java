/*
 * Routes the created wash order by activity.payment. An amount of zero or less opens the order
 * detail and closes the form. Any positive amount opens the cashier with the order id and the
 * formatted amount.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_wash_car.activity.WashCarOrderDetailActivity;

/**
 * The wash order was made (the reply is its id): nothing left to pay opens the order, otherwise
 * the cashier pays it (type 1, the wash order).
 */
class SubmitObserver extends JavaObserver<String> {

    final WashCarSubMItActivity activity;

    SubmitObserver(WashCarSubMItActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String orderId) {
        LoadingDialogUtil.dismiss();
        // For example, a payment of 0 goes to the order detail, while any amount above 0 goes to
        // PayActivity.
        if (activity.payment <= 0) {
            activity.startActivity(new Intent(activity, WashCarOrderDetailActivity.class).putExtra("id", orderId));
            // The form is finished only here; in the paying branch it stays beneath the cashier.
            activity.finish();
        } else {
            // The amount is concatenated into text and formatted by PriceUtils before it is
            // passed.
            activity.startActivity(new Intent(activity, PayActivity.class)
                    .putExtra("type", "1")
                    .putExtra("id", orderId)
                    .putExtra("money", PriceUtils.format(activity.payment + "")));
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // Failure neither finishes the form nor opens another screen.
        LoadingDialogUtil.dismiss();
        AppLogger.error("提交洗车订单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
