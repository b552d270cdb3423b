/*
 * Sets CouponFragment's rvProjectOrder from the inflated view by id and type, failing if the view
 * is missing, and nulls the field again on unbind.
 */
package com.torvivo.home.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.rvProjectOrder = Utils.findRequiredViewAsType(source, R.id.rv_project_order, "field 'rvProjectOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectOrder = null;
  }
}
