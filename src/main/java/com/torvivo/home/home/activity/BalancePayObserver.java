/*
 * Reacts to the result of paying an order from the account balance. Success closes the loading
 * dialog, shows a toast, opens InvestTResulActivity and finishes the payment activity. Failure
 * closes the dialog, logs the error and shows its message.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;

class BalancePayObserver extends JavaObserver<String> {
    final YajinOrderPayActivity activity;

    BalancePayObserver(YajinOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String orderIds) {
        // The returned string is not read; reaching onSuccess is enough for the payment to count
        // as done.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "余额支付成功");
        Intent intent = new Intent(activity, InvestTResulActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
