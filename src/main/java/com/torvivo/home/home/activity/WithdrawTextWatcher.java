package com.torvivo.home.home.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the balance line of the withdraw screen: the withdraw button is enabled while a balance
 * is shown.
 */
class WithdrawTextWatcher implements TextWatcher {
  final WithdrawActivity activity;

  WithdrawTextWatcher(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.tvWithdraw.setEnabled(s.length() > 0);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
