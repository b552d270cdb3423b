/*
 * Forwards a click on the back view to MyCouponActivity.onViewClicked. DebouncingOnClickListener
 * passes only the first of several rapid clicks to doClick.
 */
package com.torvivo.home.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnViewClickListener extends DebouncingOnClickListener {
  final MyCouponActivity_ViewBinding binding;

  final MyCouponActivity activity;

  OnViewClickListener(MyCouponActivity_ViewBinding binding, MyCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
