/*
 * Forwards a debounced click on the car type dialog's cancel view to the dialog's clicks method,
 * which dismisses it without notifying the listener.
 */
package com.torvivo.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SelectCarTypeDialog_ViewBinding binding;

  final SelectCarTypeDialog dialog;

  CancelClickListener(SelectCarTypeDialog_ViewBinding binding, SelectCarTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * ButterKnife's base class calls doClick only for a click that is not a rapid repeat.
   */
  @Override
  public void doClick(View view) { dialog.clicks(view); }
}
