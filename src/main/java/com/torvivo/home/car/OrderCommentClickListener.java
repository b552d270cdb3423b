/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * OrderCommentActivity.onViewClicked(), which takes no view argument.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCommentClickListener extends DebouncingOnClickListener {
  final OrderCommentActivity_ViewBinding binding;

  final OrderCommentActivity activity;

  OrderCommentClickListener(OrderCommentActivity_ViewBinding binding, OrderCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
