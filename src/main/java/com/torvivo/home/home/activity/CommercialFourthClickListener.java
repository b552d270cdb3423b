/*
 * Passes each accepted click straight to CommercialActivity.onViewClicked, leaving the choice of
 * action to the view there. DebouncingOnClickListener discards clicks that land before it
 * re-enables itself.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommercialFourthClickListener extends DebouncingOnClickListener {
  final CommercialActivity_ViewBinding owner;
  final CommercialActivity activity;

  CommercialFourthClickListener(CommercialActivity_ViewBinding owner, CommercialActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
