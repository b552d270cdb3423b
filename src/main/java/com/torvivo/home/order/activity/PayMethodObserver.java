/*
 * Runs after a server check that returns an integer. Only a result of 0 starts payment, by calling
 * the path of the first checked option in the order WeChat, wallet, Alipay, card. With nothing
 * checked it asks the user to pick a method. A failed check closes the loading dialog and shows
 * the error.
 */
package com.torvivo.home.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * 支付方式观察者
 */
class PayMethodObserver extends JavaObserver<Integer> {
    final OrderPayActivity activity;

    PayMethodObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer data) {
        // A null or non-zero result does nothing here.
        if (data != null && data == 0) {
            // The checks run in a fixed order, so if several boxes are checked only the first
            // match in this chain is used.
            if (activity.cbWechat.isChecked()) {
                activity.loadOrderInfo();
            } else if (activity.cbWallet.isChecked()) {
                activity.payWithWallet();
            } else if (activity.cbAlipay.isChecked()) {
                activity.loadProjectPrice();
            } else if (activity.cbCardpay.isChecked()) {
                activity.openCardSelect();
            } else {
                ToastHelper.INSTANCE.show(activity, "请选择支付方式");
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
