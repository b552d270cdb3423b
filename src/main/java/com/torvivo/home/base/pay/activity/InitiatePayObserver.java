package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of an initiated grab order (type 2): Alipay is started with it.
 */
class InitiatePayObserver extends DefaultPayObserver {

    InitiatePayObserver(PayActivity activity) {
        super(activity);
    }
}
