/*
 * Click handler for a WaterOrderPayActivity view. Its butterknife debouncing base ignores rapid
 * repeat taps, and doClick hands the tapped view to the activity's onViewClicked, which receives
 * the view as its argument.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayClickListener4 extends DebouncingOnClickListener {
  final WaterOrderPayActivity_ViewBinding binding;

  final WaterOrderPayActivity activity;

  OrderPayClickListener4(WaterOrderPayActivity_ViewBinding binding, WaterOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
