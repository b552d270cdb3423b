/*
 * Receives the result of the request started by CouponFragment.loadCoupons and writes it back into
 * that fragment's fields.
 */
package com.torvivo.home.coupon.fragment;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.coupon.bean.CouponBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class CouponCallback extends JavaObserver<List<CouponBean>> {
  final CouponFragment fragment;

  CouponCallback(CouponFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(List<CouponBean> data) {
    fragment.coupons = data;
    fragment.adapter.setNewData(fragment.coupons);
    LoadingDialogUtil.dismiss();
    // firstLoad is cleared only on success, which lets loadData refetch later. After a failure it
    // stays true, so loadData keeps skipping until a load succeeds.
    fragment.firstLoad = false;
  }

  @Override
  public void onFailure(Throwable e, String errorMsg) {
    AppLogger.error("", e);
    ToastHelper.INSTANCE.show(fragment.context, errorMsg);
    LoadingDialogUtil.dismiss();
  }
}
