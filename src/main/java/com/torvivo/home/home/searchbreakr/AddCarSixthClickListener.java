/*
 * Forwards a debounced click on one of AddCarActivity's views to onViewClicked, and the activity
 * then acts according to the clicked view's id.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSixthClickListener extends DebouncingOnClickListener {
  final AddCarActivity_ViewBinding binding;

  final AddCarActivity activity;

  AddCarSixthClickListener(AddCarActivity_ViewBinding binding,
      AddCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
