package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the back view to BillActivity.onViewClicked, which takes no view.
 */
class BillBackClickListener extends DebouncingOnClickListener {
  final BillActivity_ViewBinding binding;

  final BillActivity activity;

  BillBackClickListener(BillActivity_ViewBinding binding, BillActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked();
  }
}
