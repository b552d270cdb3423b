/*
 * Handles the reply to a wallet-balance payment. On success it closes the loading dialog, opens
 * the order-detail web page for the activity's orderId and finishes the pay page. On failure it
 * closes the dialog and shows the error, leaving the page open.
 */
package com.torvivo.home.market;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class BalancePayObserver extends JavaObserver<String> {
    final MarketOrderPayActivity activity;

    BalancePayObserver(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {

        LoadingDialogUtil.dismiss();
        AppLogger.info("" + data);
        ToastHelper.INSTANCE.show(activity, "余额支付成功");
        Intent intent2 = new Intent(activity, AgentWebViewNoTitleActivity.class);
        intent2.putExtra("url", AppConfig.BASE_URL + "#/orderdetail");
        intent2.putExtra("orderId", activity.orderId);
        activity.startActivity(intent2);
        // Result code 1 marks this exit for the launching screen, and PayResultHandler sets the
        // same code after an Alipay success.
        activity.setResult(1);
        activity.finish();

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
