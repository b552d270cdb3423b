package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of a coupon order (type 3): WeChat pay is started with them.
 */
class CouponWechatObserver extends GenericPayObserver {

    CouponWechatObserver(PayActivity activity) {
        super(activity);
    }
}
