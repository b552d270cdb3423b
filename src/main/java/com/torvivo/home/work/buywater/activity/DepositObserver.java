/*
 * Receives deposit data for BueWaterOrderActivity, stores the owner deposit from YajinBean as the
 * activity's balance and then has the activity recompute its price. A failure only shows the error
 * message.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.buywater.bean.YajinBean;

class DepositObserver extends JavaObserver<YajinBean> {
  final BueWaterOrderActivity activity;

  DepositObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
  }

  @Override
  public void onSuccess(YajinBean data) {
    LoadingDialogUtil.dismiss();
    if (data != null) {
      this.activity.balance = data.getQwnerdeposit();
    } else {
      // A null body counts as a zero balance, so updatePrice still runs with a defined value.
      this.activity.balance = 0;
    } 
    this.activity.updatePrice();
  }
}
