package com.torvivo.home.base.pay.activity;

/**
 * The WeChat pay parameters of an initiated grab order (type 2): WeChat pay is started with them.
 */
class InitiateWechatObserver extends GenericPayObserver {

    InitiateWechatObserver(PayActivity activity) {
        super(activity);
    }
}
