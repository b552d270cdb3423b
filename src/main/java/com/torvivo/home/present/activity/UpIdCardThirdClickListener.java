/*
 * Debounced click listener that sends the clicked view directly to
 * UpIDCardActivity.onViewClicked(View).
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpIdCardThirdClickListener extends DebouncingOnClickListener {
  final UpIDCardActivity_ViewBinding binding;

  final UpIDCardActivity activity;

  UpIdCardThirdClickListener(UpIDCardActivity_ViewBinding binding, UpIDCardActivity activity) {
    // super() prepares the debouncing that filters rapid repeat clicks ahead of doClick.
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
