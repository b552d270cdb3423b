/*
 * Debounced click listener for the back row of FreeApplyReasonActivity. Each accepted click passes
 * the tapped view to the activity's onViewClicked.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonBackClickListener extends DebouncingOnClickListener {
  final FreeApplyReasonActivity_ViewBinding binding;
  final FreeApplyReasonActivity activity;

  ReasonBackClickListener(FreeApplyReasonActivity_ViewBinding binding, FreeApplyReasonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
