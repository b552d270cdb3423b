/*
 * Handles the reply to a refund request from WriteRefundReasonActivity. Success logs the formatted
 * reply, confirms with a toast and closes the screen with result 200. Failure logs the error,
 * dismisses the loading dialog, resets the photo list and shows the message.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import lib.json.util.JsonUtil;

import java.util.ArrayList;

/**
 *  申请退款
 */
class WriteRefundObserver extends JavaObserver<String> {
    final WriteRefundReasonActivity activity;

    WriteRefundObserver(WriteRefundReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        AppLogger.info("返回数据：" + JsonUtil.format(data));
        ToastHelper.INSTANCE.show(activity, "提交成功");
        // Result 200 tells the opening screen that the refund was submitted; it is set before
        // finish so it is delivered.
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        AppLogger.error("申请退款", throwable);
        LoadingDialogUtil.dismiss();
        // The screen stays open on failure so the user can submit again, with its add-photo tile back.
        this.activity.showPhotos(new ArrayList<>());
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
