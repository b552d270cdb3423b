package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of a car-rental order sent as a form (type 6): WeChat pay is started with them.
 */
class RentalWechatFormObserver extends GenericPayObserver {

    RentalWechatFormObserver(PayActivity activity) {
        super(activity);
    }
}
