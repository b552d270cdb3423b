package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.base.network.response.JavaObserver;

/**
 * Shows under the phone field who the card goes to, or why that phone can't receive it.
 */
class PhoneCheckObserver extends JavaObserver<String> {
  final TransferCardActivity activity;

  PhoneCheckObserver(TransferCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String receiver) {
    activity.tvStatus.setText(receiver);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    activity.tvStatus.setText(errorMsg);
  }
}
