/*
 * Debounced click handler that hands the tapped view to InvestTResulActivity's onViewClicked.
 * Rapid repeat taps are dropped by the base class before reaching the activity.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvestTResultClickListener1 extends DebouncingOnClickListener {
  final InvestTResulActivity_ViewBinding binding;

  final InvestTResulActivity activity;

  InvestTResultClickListener1(InvestTResulActivity_ViewBinding binding,
      InvestTResulActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
