package com.torvivo.home.work.car_rental.view;

import android.view.View;

class ConfirmButtonClickListener implements View.OnClickListener {
    final HcDialog dialog;
    final View.OnClickListener listener;

    ConfirmButtonClickListener(HcDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
