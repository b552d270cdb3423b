/*
 * Debounced click listener that calls the apply activity's no-argument onViewClicked for each
 * accepted click. The view is dropped, so the target does not know which control fired.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeOrderApplyClickListener extends DebouncingOnClickListener {
  final FreeOrderApplyActivity_ViewBinding binding;

  final FreeOrderApplyActivity activity;

  FreeOrderApplyClickListener(FreeOrderApplyActivity_ViewBinding binding,
                              FreeOrderApplyActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
