/*
 * Requests the order list again through loadOrders each time ExperSittingOrderAdapter reports
 * onFinish.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.work.adapter2.ExperSittingOrderAdapter;

class OrderFinishListener implements ExperSittingOrderAdapter.OnFinishListener {
    final ExpersittingOrderActivity activity;

    OrderFinishListener(ExpersittingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.loadOrders();
    }
}
