/*
 * Turns a payment result message into navigation or a toast. A message whose what is 1 carries a
 * string map that PayResult parses, and the result status chooses the outcome. The success status
 * opens the payment success screen and asks ActivityStack to finish the earlier flow screens.
 * Every other status leaves this activity open and shows a toast.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.torvivo.home.order.pay.PayResult;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.util.ActivityStack;

import java.util.Map;

/**
 * It is built with no Looper argument, so it handles messages on the Looper of the thread that
 * creates it.
 */
class PayResultHandler extends Handler {
    final ExpersittingPayActivity activity;

    PayResultHandler(ExpersittingPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a Map<String, String>, because the cast here is unchecked.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                switch (resultStatus) {
                    case "9000": {
                        //跳转支付成功
                        Intent intent = new Intent(activity, ExpersittingPaySuccessActivity.class);
                        activity.startActivity(intent);
                        ActivityStack.getInstance().finishActivity(ExpertsittingActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(TechnicianDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(SubmitExpersittingActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingOrderActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingOrderDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(DiagnosticReportActivity.class);
                        ActivityStack.getInstance().finishActivity(DiagnosticReportDetailActivity.class);
                        activity.finish();
                        break;
                    }
                    case "4000":
                        //支付失败
                        ToastHelper.INSTANCE.show(activity, "");
                        break;
                    case "6001":
                        //取消支付
                        ToastHelper.INSTANCE.show(activity, "\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8\u64cd\u4f5c\uff01");
                        break;
                    default:
                        //其他状态均视为支付出错
                        ToastHelper.INSTANCE.show(activity, "\u62b1\u6b49\uff0c\u652f\u4ed8\u51fa\u9519\u4e86\uff0c\u53ef\u80fd\u539f\u56e0\uff1a\u7f51\u7edc\u3001\u8ba2\u5355\u5ef6\u8fdf\u7b49\u5176\u4ed6\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u5904\u7406\uff01");
                        break;
                }
                break;
            default:
                break;
        }
    }
}
