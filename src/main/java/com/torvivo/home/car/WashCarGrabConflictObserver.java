/*
 * Handles the response to a lookup of a pending grab order for WashCarActivity. A non-null result
 * means such an order exists: its id is stored on the activity, and a non-cancelable dialog makes
 * the user either cancel it through the activity or open WaitWashCarActivity for it. A null result
 * does nothing, and a failure dismisses the loading dialog, logs the error and shows its message.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;

class WashCarGrabConflictObserver extends JavaObserver<WashCarGrabBean> {
    final WashCarActivity activity;

    WashCarGrabConflictObserver(WashCarActivity washCarActivity) {
        this.activity = washCarActivity;
    }

    @Override
    public void onSuccess(WashCarGrabBean washCarGrabBean) {
        if (washCarGrabBean != null) {
            // grabOrderId is set before the dialog appears, so it already holds this id whichever
            // button is pressed.
            this.activity.grabOrderId = washCarGrabBean.getGrabId();
            CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(this.activity);
            customDialogBuilder.create();
            customDialogBuilder.setCancelable(false);
            customDialogBuilder.setMessage("您有正在抢单的订单，请先取消或进入订单");
            customDialogBuilder.setTitle("抢单通知");
            customDialogBuilder.setNegativeButton("取消", v -> {
                activity.cancelGrabOrder();
            });
            customDialogBuilder.setPositiveButton("进入", v -> {
                Intent intent = new Intent(activity, WaitWashCarActivity.class);
                // The id is sent as a String extra by concatenating it with an empty string.
                intent.putExtra("grabId", washCarGrabBean.getGrabId() + "");
                activity.startActivity(intent);
            });
            customDialogBuilder.show();
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // The loading dialog is dismissed only on failure; the success path never closes it.
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
