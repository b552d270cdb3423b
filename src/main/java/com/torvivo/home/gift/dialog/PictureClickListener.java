/*
 * Reports source 1 to the image picker's listener when the picture option is clicked, leaving the
 * dialog open.
 */
package com.torvivo.home.gift.dialog;

import android.view.View;

class PictureClickListener implements View.OnClickListener {
  final ImagePickerDialog dialog;

  PictureClickListener(ImagePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.listener.onSourceSelected(1);
  }
}
