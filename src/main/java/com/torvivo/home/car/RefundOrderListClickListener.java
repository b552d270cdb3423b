/*
 * Passes each click that ButterKnife's debouncing base class lets through to
 * RefundOrderListActivity.onViewClicked(); the clicked view is not forwarded.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundOrderListClickListener extends DebouncingOnClickListener {
  final RefundOrderListActivity_ViewBinding binding;

  final RefundOrderListActivity activity;

  RefundOrderListClickListener(RefundOrderListActivity_ViewBinding binding, RefundOrderListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
