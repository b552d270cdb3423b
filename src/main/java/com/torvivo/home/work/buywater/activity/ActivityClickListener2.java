/*
 * Forwards a click, after ButterKnife's debouncing base has dropped rapid repeats, to the order
 * activity's onViewClicked, which dispatches on the view id.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener2 extends DebouncingOnClickListener {
  final BueWaterOrderActivity_ViewBinding viewBinding;
  final BueWaterOrderActivity activity;

  ActivityClickListener2(BueWaterOrderActivity_ViewBinding viewBinding, BueWaterOrderActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
