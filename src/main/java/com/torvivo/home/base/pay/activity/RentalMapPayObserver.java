package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of a car-rental order built from the map flow (type 4): Alipay is started with it.
 */
class RentalMapPayObserver extends DefaultPayObserver {

    RentalMapPayObserver(PayActivity activity) {
        super(activity);
    }
}
