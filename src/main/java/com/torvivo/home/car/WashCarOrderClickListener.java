/*
 * Debounced click listener that calls WashCarOrderActivity.onViewClicked() with no arguments, so
 * the clicked view is not passed on; the stored binding is not used in doClick.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarOrderClickListener extends DebouncingOnClickListener {
  final WashCarOrderActivity_ViewBinding binding;

  final WashCarOrderActivity activity;

  WashCarOrderClickListener(WashCarOrderActivity_ViewBinding binding,
      WashCarOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
