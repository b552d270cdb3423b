/*
 * Forwards a click from WithdrawDetailActivity's bound view to its no-argument onViewClicked, with
 * rapid repeat clicks filtered out by the debouncing base class.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawDetailClickListener extends DebouncingOnClickListener {
  final WithdrawDetailActivity_ViewBinding binding;
  final WithdrawDetailActivity activity;

  WithdrawDetailClickListener(WithdrawDetailActivity_ViewBinding binding, WithdrawDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
