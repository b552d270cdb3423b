/*
 * Wraps the caller's negative-button listener so that a click runs it and then dismisses the
 * builder's dialog.
 */
package com.torvivo.home.util;

import android.view.View;

class DialogNegativeClickListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final CustomDialogBuilder builder;

    DialogNegativeClickListener(CustomDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The callback runs first, while the dialog is still showing.
        listener.onClick(view);
        builder.dialog.dismiss();
    }
}
