/*
 * Sends a debounced click on an AddCarActivity view to the activity's onViewClicked, which
 * switches on the clicked view's id to decide the action.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarThirdClickListener extends DebouncingOnClickListener {
  final AddCarActivity_ViewBinding binding;

  final AddCarActivity activity;

  AddCarThirdClickListener(AddCarActivity_ViewBinding binding,
      AddCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
