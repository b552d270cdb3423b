/*
 * Passes each debounced click on to EditCarActivity.onViewClicked unchanged; besides the activity
 * it holds the binding, which doClick does not read.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarFifthClickListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarFifthClickListener(EditCarActivity_ViewBinding binding, EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
