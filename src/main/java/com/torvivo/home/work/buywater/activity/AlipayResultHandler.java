/*
 * Turns an Alipay result map posted as message 1 into a PayResult. Status "9000" binds the water
 * card, parses the result JSON, toasts success, then opens the order list on its first tab and
 * finishes the pay screen. Any other status only toasts a cancel notice, and messages with any
 * other code are ignored.
 */
package com.torvivo.home.work.buywater.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AlipayResultHandler extends Handler {

    final WaterOrderPayActivity activity;

    AlipayResultHandler(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // msg.obj is cast without a check, so a sender must post a Map of strings or this line
            // throws ClassCastException.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // bindWatercard runs before parsing. If the JSON is malformed or lacks the trade
                // object, the card is already bound, but the exception is printed and the toast
                // and navigation are skipped.
                try {
                    activity.bindWatercard();

                    JSONObject jsonObject = new JSONObject(resultInfo);
                    String transaction_id = jsonObject.getJSONObject("alipay_trade_app_pay_response").getString("trade_no");
                    ToastHelper.INSTANCE.show(activity, "支付宝支付成功");

                    Intent intent = new Intent(activity.context, WaterOrderActivity.class);
                    // Position 0 makes WaterOrderActivity open on its first tab, whose state code
                    // is "7".
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // 支付取消
                ToastHelper.INSTANCE.show(activity, "支付已取消");
            }
        }
    }
}
