package com.torvivo.home.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

/**
 * WeChat prepay of the water order: the prepay order goes to WeChat. The car and wash orders'
 * prepay callbacks answer the same way.
 */
class WechatOrderCallback extends JavaObserver<WechatModel> {
    final OrderingWaterPayActivity activity;

    WechatOrderCallback(OrderingWaterPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WechatModel data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            activity.startWechatPay(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
