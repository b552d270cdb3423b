/*
 * Forwards a debounced click on the small car option to the dialog's clicks method, which reports
 * car type 1 and dismisses.
 */
package com.torvivo.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmallCarClickListener extends DebouncingOnClickListener {
  final SelectCarTypeDialog_ViewBinding binding;

  final SelectCarTypeDialog dialog;

  SmallCarClickListener(SelectCarTypeDialog_ViewBinding binding, SelectCarTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Quick repeat taps are dropped by the base class before reaching doClick, which keeps a double
   * tap from reporting the type twice.
   */
  @Override
  public void doClick(View view) { dialog.clicks(view); }
}
