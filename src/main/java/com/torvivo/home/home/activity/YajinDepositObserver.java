/*
 * Fills YajinActivity's deposit total and remaining barrel count from the deposit reply, and
 * closes the loading dialog whether the request succeeds or fails.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.buywater.bean.YajinBean;

/**
 * Shows the deposit paid and the barrels still held on the deposit screen.
 */
class YajinDepositObserver extends JavaObserver<YajinBean> {
  final YajinActivity activity;

  YajinDepositObserver(YajinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(YajinBean data) {
    LoadingDialogUtil.dismiss();
    if (data != null) {
      activity.tvSum.setText("￥" + data.getQwnerdeposit());
      // Concatenating with "" makes setText receive text, whatever type the getter returns.
      activity.tvSurplus.setText("" + data.getCarmainbucket());
    }
  }

  @Override
  public void onFailure(Throwable e, String msg) {
    LoadingDialogUtil.dismiss();
    // The toast uses the activity's context field.
    ToastHelper.INSTANCE.show(activity.context, msg);
  }
}
