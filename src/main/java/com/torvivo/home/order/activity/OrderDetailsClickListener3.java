/*
 * Debounced bridge from one view's click to OrderDetailsActivity.onViewClicked(View). The view is
 * forwarded so the shared handler can tell which control fired.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener3 extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  OrderDetailsClickListener3(OrderDetailsActivity_ViewBinding binding,
                             OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
