package com.torvivo.home.new_ordering_water.activity;

/**
 * Payment of the order with a coupon: the answer is handled as the balance payment's is
 * (BalancePayCallback).
 */
class CouponPayCallback extends BalancePayCallback {

    CouponPayCallback(OrderingWaterPayActivity activity) {
        super(activity);
    }
}
