/*
 * Forwards a click to WashCarStationActivity.onViewClicked after DebouncingOnClickListener has
 * filtered out rapid repeat clicks.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarStationClickListener extends DebouncingOnClickListener {
  final WashCarStationActivity_ViewBinding binding;

  final WashCarStationActivity activity;

  WashCarStationClickListener(WashCarStationActivity_ViewBinding binding,
      WashCarStationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view p0 is not passed on, since onViewClicked takes no arguments.
    activity.onViewClicked();
  }
}
