/*
 * Fills WithdrawDetailActivity with one withdrawal's details when the request returns. The status
 * picks the tip, state and arrival styling, the amount is divided by 100 for display, and the
 * times and order number are copied in. On failure it closes the loading dialog, logs the error
 * and shows it as a toast.
 */
package com.torvivo.home.home.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.wallet.bean.WithdrawBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

class WithdrawObserver extends JavaObserver<WithdrawBean> {
  final WithdrawDetailActivity activity;

  WithdrawObserver(WithdrawDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(WithdrawBean data) {
    // The dialog closes before any field is read, so it goes away even when the data is null.
    LoadingDialogUtil.dismiss();
    if (data != null) {
      // Status 0 shows the application-success tip. Any other status also switches the arrival
      // icon and the arrival bar colour to the done style.
      if (data.getStatus().intValue() == 0) {
        this.activity.tvWithdrawTip.setText("提现申请成功!");
        this.activity.tvWithdrawState.setText("");
      } else {
        this.activity.tvWithdrawTip.setText("");
        this.activity.tvWithdrawState.setText("");
        this.activity.ivArrival.setImageResource(R.mipmap.withdraw_ok_icon);
        WithdrawDetailActivity target = this.activity;
        target.viewArrival.setBackgroundColor(target.getResources().getColor(R.color.arrival_done));
      }

      WithdrawDetailActivity detail = this.activity;
      String suffix = "";
      TextView moneyView = detail.tvWithdrawMoney;
      StringBuilder moneyText = new StringBuilder();
      // Dividing by 100 always gives an exact decimal, so this divide cannot throw. For example,
      // 12345 gives "123.45" and 100 gives "1", and toPlainString keeps the text out of exponent
      // notation.
      moneyText.append(new BigDecimal(data.getMoney()).divide(new BigDecimal(100)).toPlainString());
      moneyText.append(suffix);
      moneyView.setText(moneyText.toString());
      // An empty time leaves the view's existing text in place.
      if (!TextUtils.isEmpty(data.getCreateTime())) {
        this.activity.tvApplyTime.setText(data.getCreateTime());
        this.activity.tvCreateTime.setText(data.getCreateTime());
      }

      if (!TextUtils.isEmpty(data.getPlatform_time())) {
        this.activity.tvDealTime.setText(data.getPlatform_time());
      }

      if (!TextUtils.isEmpty(data.getArrival_time())) {
        this.activity.tvFinishTime.setText(data.getArrival_time());
      }

      this.activity.tvOrderNo.setText(data.getOrderNo());
    }

  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("提现发起失败", e);
    ToastHelper.INSTANCE.show(this.activity, errorMsg);
  }
}
