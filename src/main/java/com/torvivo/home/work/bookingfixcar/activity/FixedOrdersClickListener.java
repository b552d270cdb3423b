/*
 * Sends a debounced click to the fixed orders activity's onViewClicked. The view is not passed on,
 * so that handler cannot tell which view fired.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FixedOrdersClickListener extends DebouncingOnClickListener {
  final FixedOrdersActivity_ViewBinding binding;

  final FixedOrdersActivity activity;

  FixedOrdersClickListener(FixedOrdersActivity_ViewBinding binding, FixedOrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked();
  }
}
