/*
 * Handles the answer to submitting an offer order from ThSubMitActivity: on success with an order
 * id it opens MarketPayActivity with the id and amount and closes the submit screen; on failure it
 * toasts the message.
 */
package com.torvivo.home.work.market.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.order.activity.MarketPayActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.market.bean.MarketSubmitBean;

/**
 * The offer order is made: on to paying it.
 */
class SubmitOrderCallback extends JavaObserver<MarketSubmitBean> {
    final ThSubMitActivity activity;

    SubmitOrderCallback(ThSubMitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MarketSubmitBean result) {
        LoadingDialogUtil.dismiss();
        // A null result or an empty order id only closes the dialog, leaving the user on the
        // submit screen with no message.
        if (result != null && !TextUtils.isEmpty(result.getOrderId())) {
            activity.startActivity(new Intent(activity, MarketPayActivity.class)
                    .putExtra("commercialOrderId", result.getOrderId())
                    .putExtra("money", result.getMoney()));
            // Finishing takes the submit screen off the back stack, so backing out of payment does
            // not return to it.
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
