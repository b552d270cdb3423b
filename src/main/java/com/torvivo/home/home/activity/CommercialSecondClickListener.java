/*
 * Hands debounced clicks to CommercialActivity.onViewClicked, which picks the action from the
 * clicked view. Repeat clicks inside the debounce window never reach doClick.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommercialSecondClickListener extends DebouncingOnClickListener {
  final CommercialActivity_ViewBinding owner;
  final CommercialActivity activity;

  CommercialSecondClickListener(CommercialActivity_ViewBinding owner, CommercialActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
