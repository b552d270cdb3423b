package com.torvivo.home.new_ordering_water.activity;

/**
 * WeChat prepay of the wash order: the prepay order goes to WeChat.
 */
class WechatWashOrderCallback extends WechatOrderCallback {

    WechatWashOrderCallback(OrderingWaterPayActivity activity) {
        super(activity);
    }
}
