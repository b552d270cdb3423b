package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of a wash-car order (type 1): WeChat pay is started with them.
 */
class WashCarWechatObserver extends GenericPayObserver {

    WashCarWechatObserver(PayActivity activity) {
        super(activity);
    }
}
