package com.torvivo.home.home.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the refund amount in step with the barrel count typed in: 30 a barrel, as the "all"
 * button reckons it.
 */
class RefundAmountWatcher implements TextWatcher {
  final YatongSubmitActivity activity;

  RefundAmountWatcher(YatongSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    String num = s.toString().trim();
    activity.refundMoney = num.isEmpty() ? 0 : Integer.parseInt(num) * 30;
    activity.tvAllMoney.setText(activity.refundMoney + "");
  }
}
