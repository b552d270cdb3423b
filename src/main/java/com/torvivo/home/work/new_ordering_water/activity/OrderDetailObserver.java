/*
 * Takes a fetched water order, stores it on the detail activity and redraws the status; a failure
 * toasts the message and keeps the earlier order.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;

/**
 * The order, queried: kept and shown (OrderRefreshObserver answers the order with its delivery
 * the same way).
 */
class OrderDetailObserver extends JavaObserver<NewWaterOrderBean> {
    final WaterOrderDetailActivity activity;

    OrderDetailObserver(WaterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NewWaterOrderBean data) {
        LoadingDialogUtil.dismiss();
        // The field is set before showOrderStatus runs, because that method takes no argument and
        // so must work from the activity's state.
        activity.order = data;
        activity.showOrderStatus();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
