package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Ends the card transfer: closes the screen once the server has moved the card, else says why.
 */
class TransferResultObserver extends JavaObserver<String> {
  final TransferCardActivity activity;

  TransferResultObserver(TransferCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(activity, "转赠成功");
    activity.finish();
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
