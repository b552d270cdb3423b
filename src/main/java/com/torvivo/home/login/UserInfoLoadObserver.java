/*
 * Handles the profile-save response from submitUserInfo. On success it closes the loading dialog
 * and finishes UserInfoActivity. On failure it closes the dialog and shows the message, leaving
 * the form filled in for another try.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UserInfoLoadObserver extends JavaObserver<String> {
  final UserInfoActivity activity;

  UserInfoLoadObserver(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    LoadingDialogUtil.dismiss();
    activity.finish();
  }

  @Override
  public void onFailure(Throwable throwable, String message) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(activity, message);
  }
}
