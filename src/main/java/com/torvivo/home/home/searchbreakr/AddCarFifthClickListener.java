/*
 * Forwards a debounced click on one of AddCarActivity's views to onViewClicked, passing the
 * clicked view so the activity can pick its action by view id.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarFifthClickListener extends DebouncingOnClickListener {
  final AddCarActivity_ViewBinding binding;

  final AddCarActivity activity;

  AddCarFifthClickListener(AddCarActivity_ViewBinding binding,
      AddCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
