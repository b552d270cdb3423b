/*
 * Routes the server's payment payload string by the pay type fixed at construction: "WECHAT" goes
 * to startWechatPay, "ALIPAY" goes to startAlipay, and any other type does nothing. A failure only
 * toasts the message.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CommercialOrderPayTypeObserver extends JavaObserver<String> {
  final CommercialOrderPayActivity activity;
  final String payType;

  CommercialOrderPayTypeObserver(CommercialOrderPayActivity activity, String payType) {
    this.activity = activity;
    this.payType = payType;
  }

  @Override
  public void onSuccess(String data) {
    // payType must not be null, because equals is called on it. The match is case-sensitive, so
    // "wechat" falls through both branches.
    if (payType.equals("WECHAT")) {
      //微信支付
      activity.startWechatPay(data);
    } else if (payType.equals("ALIPAY")) {
      //支付宝支付
      activity.startAlipay(data);
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
