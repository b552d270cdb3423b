/*
 * Passes debounced taps on the tv_all view to YatongSubmitActivity's onViewClicked with that view.
 * The stored binding reference is not read.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YatongTvAllClickListener extends DebouncingOnClickListener {
  final YatongSubmitActivity_ViewBinding binding;

  final YatongSubmitActivity activity;

  YatongTvAllClickListener(YatongSubmitActivity_ViewBinding binding,
      YatongSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
