package com.torvivo.home.user.wallet.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.home.activity.InvestTResulActivity;
import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

/**
 * Takes the Alipay result (message 1) of the deposit cashier: status 9000 opens the top-up result
 * screen and closes the cashier, anything else is reported.
 */
class ActivityHandler extends Handler {
  final YajinOrderPayActivity activity;

  ActivityHandler(YajinOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      @SuppressWarnings("unchecked")
      PayResult payResult = new PayResult((Map<String, String>) msg.obj);
      if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
        ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
        activity.startActivity(new Intent(activity, InvestTResulActivity.class));
        activity.finish();
      } else {
        ToastHelper.INSTANCE.show(activity, "支付失败");
      }
    }
  }
}
