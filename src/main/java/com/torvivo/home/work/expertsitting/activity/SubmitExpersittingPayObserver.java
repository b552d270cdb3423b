/*
 * Reacts to the order submission. When it returns the new order id, it closes the loading dialog
 * and opens the payment screen with that id, the activity's money and type "2". On failure it
 * closes the dialog and toasts the error message.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SubmitExpersittingPayObserver extends JavaObserver<String> {
    private final SubmitExpersittingActivity activity;

    SubmitExpersittingPayObserver(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String id) {
        LoadingDialogUtil.dismiss();
        //生成订单
        activity.startActivity(
                new Intent(activity, ExpersittingPayActivity.class)
                        .putExtra("id", id)
                        .putExtra("money", activity.money)
                        .putExtra("type", "2")
        );
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
