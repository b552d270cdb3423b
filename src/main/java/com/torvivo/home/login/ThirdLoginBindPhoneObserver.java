/*
 * Handles the server reply to a phone-binding request from ThirdLoginBindPhoneActivity. On success
 * it closes the loading dialog, stores two tokens from the RegisterBean in app preferences, opens
 * HomeActivity and finishes the activity with result 200. On failure it logs the error, shows the
 * server message and closes the dialog.
 */
package com.torvivo.home.login;

import android.content.Intent;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.login.bean.RegisterBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class ThirdLoginBindPhoneObserver extends JavaObserver<RegisterBean> {
  final ThirdLoginBindPhoneActivity activity;

  ThirdLoginBindPhoneObserver(ThirdLoginBindPhoneActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(RegisterBean result) {
    LoadingDialogUtil.dismiss();
    MyApplication.appHelper.put("", result.getXUNMAToken());
    MyApplication.appHelper.put("", result.getBDHXToken());
    Intent intent = new Intent(activity, HomeActivity.class);
    activity.startActivity(intent);
    // Result code 200 is the value LoginActivity's onActivityResult treats as completion, provided
    // the request code is also 200.
    activity.setResult(200);
    activity.finish();
  }

  @Override
  public void onFailure(Throwable e, String message) {
    AppLogger.error("",e);
    ToastHelper.INSTANCE.show(activity,message);
    LoadingDialogUtil.dismiss();
  }
}
