package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.base.pay.activity.PayActivity;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.GrabOrderBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The grab order was sent. No store serving now: the server's tip. No store in range: the tip
 * offers the distance the server proposes, and confirming sends the order again with it.
 * Otherwise the order is paid on the cashier (type 2, the grab order).
 */
class SubmitOrderObserver extends JavaObserver<GrabOrderBean> {

    final InitiateOrderGrabbingActivity activity;

    SubmitOrderObserver(InitiateOrderGrabbingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GrabOrderBean data) {
        LoadingDialogUtil.dismiss();
        if (data == null) {
            return;
        }
        if (!data.isBussiness()) {
            activity.showTip(data.getTooltip());
        } else if (!data.isExistDistanceStore() && TextUtils.isEmpty(data.getGrabId())) {
            activity.showConfirmTip(data.getTooltip(), data.getDistanceNumber());
        } else {
            activity.startActivity(new Intent(activity, PayActivity.class)
                    .putExtra("type", "2")
                    .putExtra("id", data.getGrabId())
                    .putExtra("money", activity.selectedMoney));
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("发起抢单失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
