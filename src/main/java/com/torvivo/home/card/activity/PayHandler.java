package com.torvivo.home.card.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_wash_car_card.activity.MyWashCardActivity;

import java.util.Map;

/**
 * Takes the Alipay result that payAlipay posts (what = 1): status 9000 opens the user's cards and
 * closes the pay screen, any other status leaves it open with a message.
 */
class PayHandler extends Handler {

    final WashCardOrderPayActivity activity;

    PayHandler(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                ToastHelper.INSTANCE.show(activity, "支付宝支付成功");
                activity.startActivity(new Intent(activity, MyWashCardActivity.class));
                activity.finish();
            } else {
                ToastHelper.INSTANCE.show(activity, "支付失败");
            }
        }
    }
}
