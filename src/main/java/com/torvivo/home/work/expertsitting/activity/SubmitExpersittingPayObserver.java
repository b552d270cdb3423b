package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.util.ToastUtil;

/**
 * Takes the order id the server returns and opens the payment page with the selected price.
 */
class SubmitExpersittingPayObserver extends JavaObserver<String> {
    private final SubmitExpersittingActivity activity;

    SubmitExpersittingPayObserver(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String id) {
        LoadingDialog.dismiss();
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
        LoadingDialog.dismiss();
        ToastUtil.INSTANCE.show(activity,errorMsg);
    }
}
