/*
 * Debounced click listener that calls the order activity's no-argument onViewClicked for each
 * accepted click. The clicked view is not passed on, so the target runs a single action.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final WashCarOrderActivity_ViewBinding binding;

  final WashCarOrderActivity activity;

  BackClickListener(WashCarOrderActivity_ViewBinding binding,
                    WashCarOrderActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
