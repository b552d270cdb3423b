/*
 * Handles the verification-code request for ModifyPwdActivity. On success it marks the countdown
 * as running and posts countdownTask on the activity's handler to start the per-second ticks. On
 * failure it logs the error and shows the server message.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class SendCodeObserver3 extends JavaObserver<String> {
  final ModifyPwdActivity activity;

  SendCodeObserver3(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    activity.isCounting = true;
    activity.handler.post(activity.countdownTask);
    LoadingDialogUtil.dismiss();
  }

  @Override
  public void onFailure(Throwable throwable, String message) {
    AppLogger.error("获取验证码失败", throwable);
    ToastHelper.INSTANCE.show(activity, message);
    LoadingDialogUtil.dismiss();
  }
}
