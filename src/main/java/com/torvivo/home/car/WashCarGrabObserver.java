/*
 * Polls whether a store has taken the wash order for WaitWashCarActivity. The first reply starts
 * the wait timer and fills in the order details. A status equal to the OrderStatus.FINISH label
 * stops polling and opens the order details screen.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.car.state.OrderStatus;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 *  验证是否抢单成功
 */
class WashCarGrabObserver extends JavaObserver<WashCarGrabBean> {
    WashCarGrabObserver(WaitWashCarActivity activity) {
        this.activity = activity;
    }
    final WaitWashCarActivity activity;

    @Override
    public void onSuccess(WashCarGrabBean data) {
        // This is reset on every reply, and only a FINISH status sets it back to true.
        this.activity.isMatched = false;
        // isTiming guards the one-time setup, so the order fields are filled and the timer is
        // posted only on the first reply, not on every poll.
        if (!this.activity.isTiming) {
            this.activity.createTime = data.getCreateTime();
            this.activity.isTiming = true;
            this.activity.handler.post(this.activity.timerRunnable);
            this.activity.tvOrderState.setText("待接单");
            this.activity.tvOrderNo.setText(data.getOrderNum());
            this.activity.tvWashPrice.setText(data.getWashPrice().toString());
            this.activity.tvSendTime.setText(data.getCreateTime());
        }
        if (OrderStatus.FINISH.getLabel().equals(data.getStatus())) {
            // Any negative count makes the next timer run stop ticking and send message 1 to the
            // handler.
            this.activity.timerCount = -10;
            ToastHelper.INSTANCE.show(this.activity, "已为您匹配到门店，请等待门店确认");
            this.activity.isMatched = true;
            Intent intent = new Intent(this.activity, WashCarOrderDetailsActivity.class);
            // String concatenation turns the order id into the text extra that the details screen
            // receives.
            intent.putExtra("orderId", "" + data.getOrderId());
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        AppLogger.error("钱包支付失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
