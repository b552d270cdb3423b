/*
 * Forwards a click, with its view, to RefundReasonActivity.onViewClicked once
 * DebouncingOnClickListener has let it through, so rapid repeat clicks are dropped.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundReasonClickListener extends DebouncingOnClickListener {
  final RefundReasonActivity_ViewBinding binding;

  final RefundReasonActivity activity;

  RefundReasonClickListener(RefundReasonActivity_ViewBinding binding,
      RefundReasonActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
