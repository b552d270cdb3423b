/*
 * Checks an order's status for OrderPayActivity, using the orderNo saved when the WeChat order was
 * placed. Any status other than 0 opens the order details page for that id and closes the payment
 * screen. Status 0 leaves the user where they are. A failed request is logged and shown as a
 * toast.
 */
package com.torvivo.home.order.activity;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.car.WashCarOrderDetailsActivity;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.ToastHelper;

/**
 * 订单详情观察者
 */
class OrderDetailObserver extends JavaObserver<WashCarOrderDetailBean> {
    final OrderPayActivity activity;

    OrderDetailObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarOrderDetailBean data) {
        if (data.getStatus() != 0) {
            Intent intent = new Intent(activity, WashCarOrderDetailsActivity.class);
            intent.putExtra("orderId", activity.orderNo + "");
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取订单详情", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
