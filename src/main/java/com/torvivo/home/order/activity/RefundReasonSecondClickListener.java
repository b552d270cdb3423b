/*
 * Passes a debounced click, together with the tapped view, to
 * RefundReasonActivity.onViewClicked(View). DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundReasonSecondClickListener extends DebouncingOnClickListener {
  final RefundReasonActivity_ViewBinding binding;

  final RefundReasonActivity activity;

  RefundReasonSecondClickListener(RefundReasonActivity_ViewBinding binding,
      RefundReasonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
