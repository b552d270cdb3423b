/*
 * Handles the cancel request's reply on the order detail screen: either way the loading dialog
 * goes, then a success shows an "order cancelled" toast and reloads the order, and a failure shows
 * the server's message.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The order is cancelled: the detail shows its new state.
 */
class CancelOrderObserver extends JavaObserver<List<MarketOrderBean>> {
    final MarketOrderDetailActivity activity;

    CancelOrderObserver(MarketOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MarketOrderBean> orders) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "订单已取消");
        // The returned list is not read; the new state comes from a fresh detail load.
        activity.loadOrderDetail();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
