package com.torvivo.home.user.wallet.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the deposit to pay for the barrel count typed in: 30 a barrel, the same rate the refund
 * screen gives back.
 */
class InvestAmountWatcher implements TextWatcher {
  final YatongInvestActivity activity;

  InvestAmountWatcher(YatongInvestActivity activity) {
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
    activity.tvAllMoney.setText(num.isEmpty() ? "0" : (Integer.parseInt(num) * 30) + "");
  }
}
