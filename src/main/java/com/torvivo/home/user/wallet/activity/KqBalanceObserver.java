package com.torvivo.home.user.wallet.activity;

import android.view.View;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.KqCountBean;
import com.torvivo.home.util.ToastHelper;

/**
 * Shows how many cards and coupons can be used on their two tabs; the red mark shows while a card
 * waits to be activated.
 */
class KqBalanceObserver extends JavaObserver<KqCountBean> {
  final KqActivity activity;

  KqBalanceObserver(KqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(KqCountBean data) {
    if (data == null) {
      return;
    }
    activity.setAvailableCount(String.valueOf(data.getAvailableCards()), activity.tvKaNum);
    activity.setAvailableCount(String.valueOf(data.getCouponCount()), activity.tvQuanNum);
    activity.tvRed.setVisibility(data.getIsActivity() == 1 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    ToastHelper.INSTANCE.show(activity, errorMsg);
  }
}
