/*
 * Handles the result of the add-address request for AddAddressActivity. On success it closes the
 * loading dialog and finishes the screen with result code 200 for its caller. On failure it logs
 * the error, shows the server message and keeps the screen open.
 */
package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddAddressObserver extends JavaObserver<String> {
  final AddAddressActivity activity;

  AddAddressObserver(AddAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    LoadingDialogUtil.dismiss();
    activity.setResult(200);
    activity.finish();
  }

  @Override
  public void onFailure(Throwable throwable, String message) {
    AppLogger.error("添加地址", throwable);
    ToastHelper.INSTANCE.show(activity, message);
    LoadingDialogUtil.dismiss();
  }
}
