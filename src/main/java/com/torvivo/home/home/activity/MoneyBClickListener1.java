/*
 * Debounced click handler that passes the tapped view to MoneyBActivity's onViewClicked. Quick
 * repeat taps never reach the activity.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyBClickListener1 extends DebouncingOnClickListener {
  final MoneyBActivity_ViewBinding binding;

  final MoneyBActivity activity;

  MoneyBClickListener1(MoneyBActivity_ViewBinding binding, MoneyBActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
