/*
 * Debounced listener that passes the clicked view to OrderDetailsActivity.onViewClicked(View), so
 * that single method can branch on the view's id. The binding and activity are fixed at
 * construction.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener1 extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  OrderDetailsClickListener1(OrderDetailsActivity_ViewBinding binding,
                             OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
