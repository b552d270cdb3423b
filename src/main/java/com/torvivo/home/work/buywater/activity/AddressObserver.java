/*
 * Receives the user's address list for BueWaterOrderActivity, stores it on the activity and picks
 * a default address from it, showing that address's phone number. A failure is logged and its
 * message is shown as a toast. Both callbacks dismiss the loading dialog first.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class AddressObserver extends JavaObserver<List<AddressBean>> {
  final BueWaterOrderActivity activity;

  AddressObserver(BueWaterOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("获取地址信息", e);
    ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
  }

  @Override
  public void onSuccess(List<AddressBean> data) {
    LoadingDialogUtil.dismiss();
    this.activity.addressList = data;
    // An empty list returns early, so selectedAddress and the phone text keep their earlier
    // values.
    if (this.activity.addressList.isEmpty())
      return; 
    // 取第一个默认地址
    for (AddressBean addressBean : this.activity.addressList) {
      if (addressBean.getStatus() == 1) {
        this.activity.selectedAddress = addressBean;
        this.activity.tvPhone.setText(this.activity.selectedAddress.getTel());
        // Only the first address with status 1 is taken; if no address has that status, nothing is
        // selected here.
        break;
      } 
    } 
  }
}
