/*
 * Wraps the caller's positive-button listener: a click runs it with the clicked view, then
 * dismisses the builder's dialog.
 */
package com.torvivo.home.util;

import android.view.View;

class DialogPositiveClickListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final CustomDialogBuilder builder;

    DialogPositiveClickListener(CustomDialogBuilder builder, View.OnClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        builder.dialog.dismiss();
    }
}
