/*
 * Forwards a debounced click on the close-keyboard button to EditCarActivity.onViewClicked, which
 * hides the plate keyboard and the button itself.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarCloseKeyboardListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarCloseKeyboardListener(EditCarActivity_ViewBinding binding,
      EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
