/*
 * Closes the given ConfirmDialog when the clicked view is tapped; ConfirmDialog attaches it to its
 * OK text.
 */
package com.torvivo.home.work.timepicker;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;


    DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
       dialog.dismiss();
    }
}
