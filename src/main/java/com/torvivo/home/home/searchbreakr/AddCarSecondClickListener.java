/*
 * Forwards a debounced click on an AddCarActivity view to onViewClicked, passing the clicked view
 * so the activity can choose its action by the view's id.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSecondClickListener extends DebouncingOnClickListener {
  final AddCarActivity_ViewBinding binding;

  final AddCarActivity activity;

  AddCarSecondClickListener(AddCarActivity_ViewBinding binding,
      AddCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
