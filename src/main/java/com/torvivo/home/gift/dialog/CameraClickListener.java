/*
 * Reports source 0 to the image picker's listener when the camera option is clicked, leaving the
 * dialog open.
 */
package com.torvivo.home.gift.dialog;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
  final ImagePickerDialog dialog;

  CameraClickListener(ImagePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.listener.onSourceSelected(0);
  }
}
