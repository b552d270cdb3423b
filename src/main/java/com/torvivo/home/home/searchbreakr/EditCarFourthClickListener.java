/*
 * Debounced click handler that hands the clicked view to EditCarActivity.onViewClicked; of the two
 * references it stores, doClick uses only the activity.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarFourthClickListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarFourthClickListener(EditCarActivity_ViewBinding binding, EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
