/*
 * Turns a payment result, posted as message 1 whose obj is a String map wrapped in PayResult, into
 * what the user sees for CommercialOrderPayActivity. Status 9000 with a parseable response shows a
 * success toast, opens CommercialDetailActivity and closes the paying screen. Any other status
 * shows a toast, and other message codes are ignored.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AlipayResultHandler2 extends Handler {
  final CommercialOrderPayActivity activity;

  AlipayResultHandler2(CommercialOrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // Only status 9000 counts as success. If the result text is not JSON, or lacks the
        // alipay_trade_app_pay_response object, a JSONException is thrown; the catch only prints
        // it, so no toast or navigation happens.
        if (TextUtils.equals(resultStatus, "9000")) {
          try {
            JSONObject jsonObject = new JSONObject(resultInfo);
            JSONObject alipay_trade_app_payResponse = jsonObject.getJSONObject("alipay_trade_app_pay_response");
            // getString throws JSONException when trade_no is absent, which skips everything after
            // it.
            alipay_trade_app_payResponse.getString("trade_no");
            ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
            Intent intent = new Intent(activity, CommercialDetailActivity.class);
            activity.startActivity(intent);
            // finish() follows startActivity so that pressing back from the detail screen does not
            // return to the payment screen.
            activity.finish();
          } catch (JSONException e) {
            e.printStackTrace();
          }

        } else {
          ToastHelper.INSTANCE.show(activity, "");
        }

        break;
      }

      default:
        break;
    }
  }
}
