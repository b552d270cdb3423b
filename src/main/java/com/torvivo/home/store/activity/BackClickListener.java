/*
 * Hands a click on the back button to the store screen's shared onViewClicked, after the
 * butterknife base class has dropped quick repeat clicks.
 */
package com.torvivo.home.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back button.
 */
class BackClickListener extends DebouncingOnClickListener {
  final StoreInfoActivity_ViewBinding binding;

  final StoreInfoActivity activity;

  BackClickListener(StoreInfoActivity_ViewBinding binding, StoreInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
