/*
 * Opens the ID card upload activity from the dialog's context when the go button is clicked, then
 * dismisses the dialog.
 */
package com.torvivo.home.gift.dialog;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.present.activity.UpIDCardActivity;

class GoToIdCardClickListener implements View.OnClickListener {
  final UpIdCardDialog dialog;

  GoToIdCardClickListener(UpIdCardDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.context.startActivity(new Intent(dialog.context, UpIDCardActivity.class));
    dialog.dismiss();
  }
}
