/*
 * Receives the deposit query result for YatongSubmitActivity. Both callbacks dismiss the loading
 * dialog first. On success, a non-null result's carmainbucket value is copied into the activity's
 * barrelCount field. On failure, the message is toasted through the activity's context.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.buywater.bean.YajinBean;

class YatongDepositObserver extends JavaObserver<YajinBean> {
  final YatongSubmitActivity activity;

  YatongDepositObserver(YatongSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(YajinBean data) {
    LoadingDialogUtil.dismiss();
    // A null result leaves barrelCount at whatever value it already held.
    if (data!=null){
      activity.barrelCount =data.getCarmainbucket();
    }
  }

  @Override
  public void onFailure(Throwable e, String msg) {
    LoadingDialogUtil.dismiss();
    ToastHelper.INSTANCE.show(activity.context, msg);
  }
}
