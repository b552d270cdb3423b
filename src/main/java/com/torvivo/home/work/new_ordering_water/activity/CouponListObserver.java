/*
 * Turns the answer of a coupon-list request into the coupon row's text on the ordering screen,
 * showing how many coupons came back or a none-available note; failures toast the message.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.new_ordering_water.bean.TicketBean;

import java.util.List;

/**
 * The user's coupons of a type: how many can be used is shown on the coupon row.
 */
class CouponListObserver extends JavaObserver<List<TicketBean>> {
    final OrderingWaterActivity activity;

    CouponListObserver(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TicketBean> data) {
        LoadingDialogUtil.dismiss();
        // Null and empty both read "暂无可用"; three coupons read "3张可用". The size is shown as
        // received, with no filtering here.
        activity.tvSyyhq.setText(data == null || data.isEmpty() ? "暂无可用" : data.size() + "张可用");
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
