/*
 * Forwards clicks from WithdrawActivity's bound views to onViewClicked with the clicked view, so
 * one handler can tell the views apart. The debouncing base class drops rapid repeat clicks.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;
  final WithdrawActivity activity;

  WithdrawClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
