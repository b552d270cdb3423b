package com.torvivo.home.new_ordering_water.activity;

/**
 * WeChat prepay of the car (grab) order: the prepay order goes to WeChat.
 */
class WechatCarOrderCallback extends WechatOrderCallback {

    WechatCarOrderCallback(OrderingWaterPayActivity activity) {
        super(activity);
    }
}
