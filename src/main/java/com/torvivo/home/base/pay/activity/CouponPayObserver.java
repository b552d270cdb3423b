package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of a coupon order (type 3): Alipay is started with it.
 */
class CouponPayObserver extends DefaultPayObserver {

    CouponPayObserver(PayActivity activity) {
        super(activity);
    }
}
