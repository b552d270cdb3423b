/*
 * Handles the reply to posting a comment from CommentOrderActivity. Success dismisses the loading
 * dialog and closes the screen. Failure logs the error, shows the message and leaves the screen
 * open.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.util.Log;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SubmitObserver extends JavaObserver<String> {
    final CommentOrderActivity activity;

    SubmitObserver(CommentOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Log.d("PPPP", s);
        LoadingDialogUtil.dismiss();
        activity.finish();
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        AppLogger.error("获取订单列表",t);
        ToastHelper.INSTANCE.show(activity, msg);
        LoadingDialogUtil.dismiss();

    }
}
