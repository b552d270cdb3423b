/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * YatongSubmitActivity.onViewClicked.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YatongSubmitClickListener extends DebouncingOnClickListener {
  final YatongSubmitActivity_ViewBinding binding;

  final YatongSubmitActivity activity;

  YatongSubmitClickListener(YatongSubmitActivity_ViewBinding binding,
                            YatongSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Because the parent class debounces, a rapid second tap does not reach onViewClicked.
    activity.onViewClicked(p0);
  }
}
