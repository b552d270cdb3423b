/*
 * Handles the reply to an Alipay order request as a JavaObserver callback. On success it closes
 * the loading dialog, logs the bean as JSON and passes its order info to
 * CommercialOrderPayActivity.launchAlipay. On failure it closes the dialog, logs the throwable and
 * toasts the server message on the same activity.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.pay.bean.AlipayBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import lib.json.util.JsonUtil;

class AlipayOrderObserver2 extends JavaObserver<AlipayBean> {
  final CommercialOrderPayActivity activity;

  AlipayOrderObserver2(CommercialOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(AlipayBean data) {
    // A null bean is ignored, so launchAlipay is reached only with a bean that exists.
    if (data != null) {
      LoadingDialogUtil.dismiss();
      AppLogger.debug("" + JsonUtil.toJson(data));
      activity.launchAlipay(data.getOrderInfo());
    }
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("支付宝下单失败", e);
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
