package com.torvivo.home.home.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

/**
 * A ticket was used: says so and loads the tickets again, so the used one leaves the list.
 */
class UseCouponObserver extends JavaObserver<String> {

    final MyDiscountTicketsActivity activity;

    UseCouponObserver(MyDiscountTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "使用成功");
        activity.loadTickets();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("使用优惠券失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
