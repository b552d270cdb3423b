/*
 * Handles the order-submit reply. The server returns the new commercial order id as a string, and
 * a non-empty id opens MarketPayActivity with it under the "commercialOrderId" extra that the pay
 * screen reads. Failures close the loading dialog and show the error message.
 */
package com.torvivo.home.market.order.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class OrderSubmitObserver extends JavaObserver<String> {
    final MarketOrderSubmitActivity activity;

    OrderSubmitObserver(MarketOrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String datas) {
        LoadingDialogUtil.dismiss();
        // A null or empty id only closes the loading dialog, so the user stays on the submit
        // screen with no message.
        if (!TextUtils.isEmpty(datas)) {
            activity.startActivity(
                    new Intent(activity, MarketPayActivity.class).putExtra("commercialOrderId", datas));
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
