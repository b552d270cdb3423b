/*
 * Completes a wallet payment from WashCardOrderPayActivity, and the reply body is never read.
 * Success closes the dialog, shows a toast, opens MyWashCardActivity and finishes the pay screen.
 * A failure logs the throwable, shows the message and leaves the pay screen open.
 */
package com.torvivo.home.card.activity;

import android.content.Intent;

import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WalletPayObserver extends JavaObserver<String> {

    final WashCardOrderPayActivity activity;

    WalletPayObserver(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "余额支付成功");
        // The MyWashCardActivity opened here is the one imported from the work.new_wash_car_card
        // package, not the one in this package.
        Intent intent = new Intent(activity, MyWashCardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", throwable);
        ToastHelper.INSTANCE.show(activity.context, message);
    }
}
