/*
 * Debounced listener for the ali_pay view that passes the tap to YatongSubmitActivity's
 * onViewClicked. The activity then chooses the action from the tapped view.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YatongAliPayClickListener extends DebouncingOnClickListener {
  final YatongSubmitActivity_ViewBinding binding;

  final YatongSubmitActivity activity;

  YatongAliPayClickListener(YatongSubmitActivity_ViewBinding binding,
      YatongSubmitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
