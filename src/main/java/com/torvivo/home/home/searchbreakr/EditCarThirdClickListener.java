/*
 * Sends each debounced click to EditCarActivity.onViewClicked with its view; doClick relies only
 * on the activity reference, not on the stored binding.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarThirdClickListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarThirdClickListener(EditCarActivity_ViewBinding binding, EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
