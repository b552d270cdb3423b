package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of a car-rental order sent as a form (type 6): Alipay is started with it.
 */
class RentalFormPayObserver extends DefaultPayObserver {

    RentalFormPayObserver(PayActivity activity) {
        super(activity);
    }
}
