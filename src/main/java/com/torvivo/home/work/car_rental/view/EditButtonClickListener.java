/*
 * Passes a tap on an HcDialog button to the caller's listener, if any, and, unlike
 * CancelButtonClickListener, leaves the dialog open.
 */
package com.torvivo.home.work.car_rental.view;

import android.view.View;

class EditButtonClickListener implements View.OnClickListener {
    final HcDialog dialog;
    final View.OnClickListener listener;

    EditButtonClickListener(HcDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
