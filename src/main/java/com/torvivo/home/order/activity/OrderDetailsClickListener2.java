/*
 * Sends each accepted click, together with its view, to OrderDetailsActivity.onViewClicked(View).
 * DebouncingOnClickListener filters out repeat clicks that fire before its posted re-enable task
 * runs.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener2 extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  OrderDetailsClickListener2(OrderDetailsActivity_ViewBinding binding,
                             OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
