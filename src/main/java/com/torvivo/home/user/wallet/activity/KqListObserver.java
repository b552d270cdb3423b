package com.torvivo.home.user.wallet.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * Fills the coupon tab with the coupons the server answers for the chosen order.
 */
class KqListObserver extends JavaObserver<List<MyDiscountTicketsBean>> {
  final KqActivity activity;

  KqListObserver(KqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<MyDiscountTicketsBean> data) {
    activity.typeAdapter.setNewData(data);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
