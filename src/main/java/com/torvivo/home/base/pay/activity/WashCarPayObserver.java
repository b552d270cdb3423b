package com.torvivo.home.base.pay.activity;

/**
 * The Alipay order string of a wash-car order (type 1): Alipay is started with it.
 */
class WashCarPayObserver extends DefaultPayObserver {

    WashCarPayObserver(PayActivity activity) {
        super(activity);
    }
}
