/*
 * Handles the reply to a balance payment. Success closes the loading dialog, binds the water card,
 * toasts success, opens the order list on tab 0 and finishes the pay screen so it leaves the back
 * stack. Failure closes the dialog, logs the error and toasts the server message. Unlike the order
 * observers, success does not check the model for null.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class BalancePayObserver extends JavaObserver<String> {

    final WaterOrderPayActivity activity;

    BalancePayObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        LoadingDialogUtil.dismiss();
        activity.bindWatercard();

        ToastHelper.INSTANCE.show(activity, "余额支付成功");

        // 跳转到售水订单列表界面
        Intent intent = new Intent(activity.context, WaterOrderActivity.class);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
