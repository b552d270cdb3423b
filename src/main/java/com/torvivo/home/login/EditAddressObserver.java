package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Handles the edit-address request result. Success closes the form with result code 200, as an
 * added address does; failure shows the server message and leaves the form open.
 */
class EditAddressObserver extends JavaObserver<String> {
  final AddAddressActivity activity;

  EditAddressObserver(AddAddressActivity activity) {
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
    AppLogger.error("修改地址", throwable);
    ToastHelper.INSTANCE.show(activity, message);
    LoadingDialogUtil.dismiss();
  }
}
