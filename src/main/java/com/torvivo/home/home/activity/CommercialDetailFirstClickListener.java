/*
 * Debounced click handler that hands the clicked view to CommercialDetailActivity.onViewClicked,
 * which picks the action from the view. ButterKnife's DebouncingOnClickListener drops clicks that
 * arrive before its posted re-enable has run.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommercialDetailFirstClickListener extends DebouncingOnClickListener {
  final CommercialDetailActivity_ViewBinding owner;
  final CommercialDetailActivity activity;

  CommercialDetailFirstClickListener(CommercialDetailActivity_ViewBinding owner, CommercialDetailActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
