package com.torvivo.home.work.new_ordering_water.activity;

/**
 * The order with its delivery: kept and shown.
 */
class OrderRefreshObserver extends OrderDetailObserver {

    OrderRefreshObserver(WaterOrderDetailActivity activity) {
        super(activity);
    }
}
