/*
 * Forwards a debounced click on an AddCarActivity view to the activity's shared onViewClicked
 * handler, which chooses what to do from the clicked view's id.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarFirstClickListener extends DebouncingOnClickListener {
  final AddCarActivity_ViewBinding binding;

  final AddCarActivity activity;

  AddCarFirstClickListener(AddCarActivity_ViewBinding binding,
      AddCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
