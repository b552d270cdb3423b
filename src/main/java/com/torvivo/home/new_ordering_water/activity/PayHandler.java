/*
 * Runs on the thread whose Looper it was created with. It opens the pay result with the activity's
 * order id and type, then closes the pay screen, only when Alipay answers with status 9000. Any
 * other status is told to the user as cancelled.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.util.ToastHelper;

import java.util.Map;

/**
 * Receives the Alipay result that OrderingWaterPayActivity.startAlipay posts (what = 1, obj = the
 * result map): status 9000 is paid and opens the pay result.
 */
class PayHandler extends Handler {
    private final OrderingWaterPayActivity activity;

    PayHandler(OrderingWaterPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what are ignored.
        if (msg.what != 1) {
            return;
        }
        // The cast is unchecked, so obj must be the String-to-String result map for this message.
        Map<String, String> result = (Map<String, String>) msg.obj;
        // TextUtils.equals handles null, so a result without a resultStatus takes the cancelled
        // branch.
        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
            activity.startActivity(new Intent(activity, OrderingWaterPayResultActivity.class)
                    .putExtra("", activity.orderId)
                    .putExtra("type", activity.orderType));
            activity.finish();
        } else {
            // Every status other than 9000, failures included, shows the same "支付已取消" (payment
            // cancelled) message.
            ToastHelper.INSTANCE.show(activity, "支付已取消");
        }
    }
}
