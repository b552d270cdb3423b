/*
 * Forwards a click to RefundOrderListActivity.onViewClicked after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundOrderListClickListener extends DebouncingOnClickListener {
  final RefundOrderListActivity_ViewBinding binding;

  final RefundOrderListActivity activity;

  RefundOrderListClickListener(RefundOrderListActivity_ViewBinding binding,
      RefundOrderListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, because the handler takes no arguments.
    activity.onViewClicked();
  }
}
