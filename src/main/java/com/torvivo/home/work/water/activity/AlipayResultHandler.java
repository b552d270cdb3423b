/*
 * Turns the Alipay SDK's result, sent as a message with what == 1 whose obj is the result map,
 * into UI on the pay screen. The map is wrapped in PayResult. Status "9000" has its synchronous
 * result JSON parsed, then shows a toast, opens MyWaterCardActivity and finishes the pay activity.
 * Any other status only shows a toast.
 */
package com.torvivo.home.work.water.activity;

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
    final WaterCardOrderPayActivity activity;

    AlipayResultHandler(WaterCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            // msg.obj must be a Map<String, String>; anything else fails the cast with
            // ClassCastException.
            @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                try {
                    // Parsing runs before the toast and navigation. A malformed result, or a
                    // missing alipay_trade_app_pay_response object or trade_no field, throws
                    // JSONException, which only prints a stack trace, so the user stays on the pay
                    // screen with no message.
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    JSONObject resultJson = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    String tradeNo = resultJson.getString("trade_no");
                    ToastHelper.INSTANCE.show(activity, "\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f");
                    Intent intent = new Intent(activity, MyWaterCardActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastHelper.INSTANCE.show(activity, "");
            }
        }
    }
}
