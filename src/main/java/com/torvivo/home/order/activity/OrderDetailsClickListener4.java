/*
 * Routes a debounced click to OrderDetailsActivity.onViewClicked(View), handing over the clicked
 * view so the activity's single handler can tell this control from the others.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener4 extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  OrderDetailsClickListener4(OrderDetailsActivity_ViewBinding binding,
                             OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
