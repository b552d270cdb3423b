package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of a car-rental order built from the map flow (type 4): WeChat pay is started with them.
 */
class RentalWechatPayObserver extends GenericPayObserver {

    RentalWechatPayObserver(PayActivity activity) {
        super(activity);
    }
}
