/*
 * Calls OrderDetailsActivity.onViewClicked(View) with the clicked view for each click that
 * survives the base class's debounce. The activity and binding are set once in the constructor.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsClickListener5 extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  OrderDetailsClickListener5(OrderDetailsActivity_ViewBinding binding,
                             OrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
