/*
 * Handles a code response the same way as ResendCodeObserver and SendCodeObserver2. Success sets
 * counting and posts countdownTask to the activity's handler; failure logs the error and shows a
 * toast. The loading dialog is dismissed on both paths.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class VerifyCodeObserver extends JavaObserver<String> {

    final  ThirdLoginBindPhoneActivity activity;
   VerifyCodeObserver(ThirdLoginBindPhoneActivity activity){
       this.activity = activity;
   }

    @Override
    public void onSuccess(String data) {

        // Each success posts a new countdownTask run; the task then reposts itself every second
        // until the count reaches zero.
        activity.counting = true;
        activity.handler.post(activity.countdownTask);
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity,errorMsg);

        LoadingDialogUtil.dismiss();
    }
}
