package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of a car-rental order the server holds (type 5): Alipay is started with it.
 */
class RentalTokenPayObserver extends DefaultPayObserver {

    RentalTokenPayObserver(PayActivity activity) {
        super(activity);
    }
}
