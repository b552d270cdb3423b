/*
 * Debounced click handler that WaterStoreActivity_ViewBinding puts on the back area of
 * WaterStoreActivity; each accepted click calls the activity's no-argument onViewClicked.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreBackClickListener extends DebouncingOnClickListener {
  final WaterStoreActivity_ViewBinding binding;

  final WaterStoreActivity activity;

  StoreBackClickListener(WaterStoreActivity_ViewBinding binding, WaterStoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
