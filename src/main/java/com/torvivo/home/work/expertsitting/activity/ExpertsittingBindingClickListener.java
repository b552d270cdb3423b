/*
 * Forwards each debounced click on a bound view of the expert sitting screen to the activity's
 * onViewClicked, passing the clicked view along.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertsittingBindingClickListener extends DebouncingOnClickListener {
  private ExpertsittingActivity_ViewBinding binding;

  private ExpertsittingActivity activity;

  ExpertsittingBindingClickListener(ExpertsittingActivity_ViewBinding binding,
      ExpertsittingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
