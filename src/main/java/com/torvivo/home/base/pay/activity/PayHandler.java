package com.torvivo.home.base.pay.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

/**
 * Receives the Alipay result that PayActivity.payByAlipay posts (what = 1, obj = the result map).
 * Status 9000 is paid: the result screen opens with the order's id and type, and closes this
 * payment flow itself.
 */
class PayHandler extends Handler {

    private final PayActivity activity;

    PayHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("id", activity.orderId);
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
        } else {
            ToastHelper.INSTANCE.show(activity, "支付已取消");
        }
    }
}
