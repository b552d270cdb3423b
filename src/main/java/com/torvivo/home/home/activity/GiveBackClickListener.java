/*
 * Forwards debounced taps to GiveBackTActivity's onViewClicked. No view is passed, so that method
 * cannot tell which view fired the click.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiveBackClickListener extends DebouncingOnClickListener {
  final GiveBackTActivity_ViewBinding binding;

  final GiveBackTActivity activity;

  GiveBackClickListener(GiveBackTActivity_ViewBinding binding,
      GiveBackTActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked();
  }
}
