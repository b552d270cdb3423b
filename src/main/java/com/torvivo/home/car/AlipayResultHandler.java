/*
 * Handles the Alipay SDK result, which arrives at this Handler as message 1 with a map payload. A
 * success status sends the user to WaitWashCarActivity with the activity's grabId and closes the
 * payment page. Any other status only shows a cancelled toast.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付结果回调
 */
class AlipayResultHandler extends Handler {

    private final GrabOrderPayActivity activity;

    AlipayResultHandler(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();//同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            //判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                try {
                    // The success body nests the trade inside alipay_trade_app_pay_response. If
                    // that object or trade_no is missing, the JSONException path skips both the
                    // toast and the navigation.
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    JSONObject payResponse = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    String tradeNo = payResponse.getString("trade_no");
                    ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
                    Intent intent = new Intent(activity, WaitWashCarActivity.class);
                    intent.putExtra("grabId", activity.grabId + "");
                    activity.startActivity(intent);
                    // Finishing removes the payment screen so that back does not return to it.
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
