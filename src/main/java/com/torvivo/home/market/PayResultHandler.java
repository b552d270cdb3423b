/*
 * Turns the Alipay result map that launchAlipay posts from its worker thread into UI actions on
 * the main thread. A success status shows a toast, opens the order-detail web page for
 * activity.orderId, sets result 1 and finishes the activity. Any other status shows a toast and
 * leaves the page open, and messages whose what is not 1 are ignored.
 */
package com.torvivo.home.market;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultHandler extends Handler {
    final MarketOrderPayActivity activity;

    PayResultHandler(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The cast is unchecked, so msg.obj must be the map returned by payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    JSONObject jsonObject = new JSONObject(resultInfo);

                    // The result text must be JSON holding this nested object and key. If either
                    // is missing, a JSONException skips the toast, the navigation and finish, and
                    // the page stays open.
                    String response = jsonObject.getJSONObject("alipay_trade_app_pay_response").getString("trade_no");

                    ToastHelper.INSTANCE.show(activity, "支付宝支付成功");

                    Intent intent2 = new Intent(activity, AgentWebViewNoTitleActivity.class);
                    intent2.putExtra("url", AppConfig.BASE_URL + "#/orderdetail");
                    intent2.putExtra("orderId", activity.orderId);
                    activity.startActivity(intent2);
                    activity.setResult(1);
                    activity.finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                ToastHelper.INSTANCE.show(activity, "");
            }
        }
    }
}
