/*
 * Handles the result of paying from the wallet balance. On success it closes the loading dialog,
 * logs the returned string, confirms the payment, opens the order details page with that string as
 * orderId, and finishes the payment screen. On failure it closes the dialog, logs the error and
 * shows the message.
 */
package com.torvivo.home.order.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.car.WashCarOrderDetailsActivity;
import com.torvivo.home.network.response.pay.WalletPayObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * 钱包支付结果观察者
 */
class WalletPayResultObserver extends WalletPayObserver<String> {
    final OrderPayActivity activity;

    WalletPayResultObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        AppLogger.info("返回数据：" + data);
        ToastHelper.INSTANCE.show(activity, "余额支付成功");

        Intent intent = new Intent(activity, WashCarOrderDetailsActivity.class);
        // Unlike the Alipay path, the order id here comes straight from the payment response
        // string.
        intent.putExtra("orderId", data);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
