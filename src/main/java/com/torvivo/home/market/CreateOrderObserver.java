/*
 * Receives the new order id from the order-creation call, stores it on the activity and starts
 * payment for the checked method. Each pay method sends activity.orderId, so the id must be stored
 * before the branch runs.
 */
package com.torvivo.home.market;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CreateOrderObserver extends JavaObserver<String> {
    final MarketOrderPayActivity activity;

    CreateOrderObserver(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.orderId = data;
        // The listeners in initViews keep the boxes mutually exclusive, so at most one branch
        // runs, and WeChat is tested first.
        if (activity.cbWechat.isChecked()) {
            activity.payWithWechat();
        } else if (activity.cbAlipay.isChecked()) {
            activity.payWithAlipay();
        } else if (activity.cbWallet.isChecked()) {
            activity.payWithWallet();
        }

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("商城下单失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
