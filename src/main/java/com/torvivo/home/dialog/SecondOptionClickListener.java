/*
 * Forwards a debounced click on the dialog's second option to the dialog's clicks method, which
 * reports car type 2 and dismisses.
 */
package com.torvivo.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondOptionClickListener extends DebouncingOnClickListener {
  final SelectCarTypeDialog_ViewBinding binding;

  final SelectCarTypeDialog dialog;

  SecondOptionClickListener(SelectCarTypeDialog_ViewBinding binding, SelectCarTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The clicked view is passed through so clicks can dispatch on its id.
   */
  @Override
  public void doClick(View view) { dialog.clicks(view); }
}
