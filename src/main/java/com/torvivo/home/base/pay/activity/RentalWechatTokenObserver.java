package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of a car-rental order the server holds (type 5): WeChat pay is started with them.
 */
class RentalWechatTokenObserver extends GenericPayObserver {

    RentalWechatTokenObserver(PayActivity activity) {
        super(activity);
    }
}
