/*
 * Closes the image picker dialog on a click, without calling its source listener.
 */
package com.torvivo.home.gift.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final ImagePickerDialog dialog;

  DismissClickListener(ImagePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
