/*
 * Click handler that only dismisses the builder's dialog; it is used for the default button when
 * no button was set.
 */
package com.torvivo.home.util;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final CustomDialogBuilder builder;

    DialogDismissClickListener(CustomDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.dialog.dismiss();
    }
}
