/*
 * Handles the grab-order response for GrabOrderPayActivity. On success it stores the grab id on
 * the activity and shows a non-cancelable dialog whose button moves on to WaitWashCarActivity. On
 * failure it dismisses the loading dialog, logs the error and toasts the message.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;

class GrabPayObserver extends JavaObserver<WashCarGrabBean> {
    final GrabOrderPayActivity activity;

    GrabPayObserver(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarGrabBean washCarGrabBean) {
        // A null body is ignored: no id is stored, no dialog appears, and the loading dialog is
        // not dismissed here.
        if (washCarGrabBean != null) {
            activity.grabId = washCarGrabBean.getGrabId();
            CustomDialogBuilder dialogBuilder = new CustomDialogBuilder(activity);
            dialogBuilder.create();
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMessage("您有正在抢单的订单，请进入订单");
            dialogBuilder.setTitle("抢单通知");
            // The id goes in as a string extra: an id of 42 becomes "42", and a null id becomes
            // "null". The activity then finishes, so pressing back does not return to the pay
            // screen.
            dialogBuilder.setPositiveButton("进入", v -> {
                Intent intent = new Intent(activity, WaitWashCarActivity.class);
                intent.putExtra("grabId", "" + washCarGrabBean.getGrabId());
                activity.startActivity(intent);
                activity.finish();
            });
            dialogBuilder.show();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("支付宝下单失败", throwable);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }

}
