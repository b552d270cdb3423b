/*
 * Receives the Alipay payment result on the main thread and sends the user on. A message with what
 * 1 carries the SDK's result map, which PayResult wraps. Only status "9000" shows a success toast,
 * opens the order details page for activity.payAmount and closes the payment screen. Any other
 * status only shows a cancelled toast.
 */
package com.torvivo.home.order.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.car.WashCarOrderDetailsActivity;
import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付结果 Handler
 */
class AlipayResultHandler extends Handler {
    final OrderPayActivity activity;

    AlipayResultHandler(OrderPayActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    // The result string must hold an alipay_trade_app_pay_response object with
                    // trade_no. If either is missing, the JSONException skips the toast and
                    // navigation, and the user stays on this screen.
                    JSONObject json_object = new JSONObject(resultInfo);
                    JSONObject alipay_object = json_object.getJSONObject("alipay_trade_app_pay_response");
                    String orderNo = alipay_object.getString("trade_no");
                    ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
                    Intent intent = new Intent(activity, WashCarOrderDetailsActivity.class);
                    // The details page gets the order id that AlipayOrderObserver stored, not the
                    // Alipay trade number read above.
                    intent.putExtra("orderId", activity.payAmount + "");
                    activity.startActivity(intent);
                    // Finishing takes the payment screen off the back stack, so Back from the
                    // details page does not return to it.
                    activity.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastHelper.INSTANCE.show(activity, "支付已取消");
            }
        }
    }
}
