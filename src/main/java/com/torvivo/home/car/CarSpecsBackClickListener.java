/*
 * Debounced click listener for ll_back that forwards the clicked view to
 * CarSpecsActivity.onViewClicked, where the view's id selects finish().
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarSpecsBackClickListener extends DebouncingOnClickListener {
  final CarSpecsActivity_ViewBinding binding;

  final CarSpecsActivity activity;

  CarSpecsBackClickListener(CarSpecsActivity_ViewBinding binding, CarSpecsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed on so that onViewClicked's id switch can tell which button was clicked.
    activity.onViewClicked(p0);
  }
}
