/*
 * Handles the message posted after an Alipay payment attempt, on the looper of the thread that
 * created the handler. The raw result map is wrapped in PayResult. On the success status the
 * result JSON is read, a toast is shown, and the payment activity is replaced by
 * InvestTResulActivity.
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
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;

public class AlipayResultHandler extends Handler {
    final YajinOrderPayActivity activity;

    public AlipayResultHandler(YajinOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only messages with what 1 are read, and their obj must be a Map<String, String> or the
        // cast fails.
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // The toast and the navigation sit inside the try. If the result text is not JSON,
                // or lacks alipay_trade_app_pay_response or its trade_no, the exception is printed
                // and the user stays on the payment page.
                try {
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("alipay_trade_app_pay_response");
                    String orderNumber = jsonObject1.getString("trade_no");

                    ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
                    Intent intent = new Intent(activity, InvestTResulActivity.class);
                    activity.startActivity(intent);
                    // Finishing the payment activity keeps Back from returning to it.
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
