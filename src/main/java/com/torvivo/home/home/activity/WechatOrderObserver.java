/*
 * Handles the response to a WeChat Pay order request made by CommercialOrderPayActivity. A
 * non-null model dismisses the loading dialog, is logged as JSON, and has its type and order id
 * written to static AppConfig fields before the activity starts the WeChat payment with it. A
 * failure dismisses the dialog, logs the throwable and toasts the server message.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

class WechatOrderObserver extends JavaObserver<WechatModel> {
  final CommercialOrderPayActivity activity;

  WechatOrderObserver(CommercialOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(WechatModel customInfoBean) {
    if (customInfoBean!=null){
      LoadingDialogUtil.dismiss();
      AppLogger.debug("" + com.alibaba.fastjson.JSON.toJSONString(customInfoBean));
      // Both static values are written before startWechatPay runs, so they already hold PRODUCT
      // and this order id when the payment starts.
      AppConfig.PAY_SUCCESS_TYPE_KEY = "PRODUCT";
      AppConfig.PRODUCT_ORDER_ID_KEY=customInfoBean.getOrderId();
      activity.startWechatPay(customInfoBean);
    }
  }


  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("支付宝下单失败", e);
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
