/*
 * Handles the reply to a wallet payment from SelectWashCardActivity. On success it opens
 * WashCarOrderDetailsActivity for the returned order and closes this screen along with any live
 * payment, store-detail and wash-car screens. On failure it logs, shows the message and stays.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.activity.OrderPayActivity;
import com.torvivo.home.store.activity.StoreDetailsActivity;
import com.torvivo.home.util.ToastHelper;

/**
 *  钱包支付
 */
class WalletPayObserver extends JavaObserver<String> {
    final SelectWashCardActivity activity;

    WalletPayObserver(SelectWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        AppLogger.debug("返回数据：" + data);
        ToastHelper.INSTANCE.show(this.activity, "洗车卡支付完成");
        Intent intent = new Intent(this.activity, WashCarOrderDetailsActivity.class);
        // The response body itself is the order id handed to the details screen.
        intent.putExtra("orderId", data);
        this.activity.startActivity(intent);
        this.activity.finish();
        // Each static instance is finished only when set and not destroyed, so going back from the
        // details screen does not return to these earlier screens of the flow.
        if (!(OrderPayActivity.instance == null || OrderPayActivity.instance.isDestroyed())) {
            OrderPayActivity.instance.finish();
        }
        if (!(StoreDetailsActivity.instance == null || StoreDetailsActivity.instance.isDestroyed())) {
            StoreDetailsActivity.instance.finish();
        }
        if (!(WashCarActivity.instance == null || WashCarActivity.instance.isDestroyed())) {
            WashCarActivity.instance.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
