/*
 * Debounced click listener for tv_right that forwards the view to CarSpecsActivity.onViewClicked,
 * which opens the add screen with request code 200.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarSpecsRightClickListener extends DebouncingOnClickListener {
  final CarSpecsActivity_ViewBinding binding;

  final CarSpecsActivity activity;

  CarSpecsRightClickListener(CarSpecsActivity_ViewBinding binding, CarSpecsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Because the view is passed through, the shared handler can branch on R.id.tv_right.
    activity.onViewClicked(p0);
  }
}
