/*
 * Forwards a debounced click to EditCarActivity.onViewClicked with the clicked view; the binding
 * reference is stored alongside, but doClick reads only the activity.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarClickListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarClickListener(EditCarActivity_ViewBinding binding, EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
