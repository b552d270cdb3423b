package com.torvivo.home.work.car_rental.activity;

import android.view.View;

/**
 * "Cancel" of the call dialog: the dialog closes itself, nothing is dialled.
 */
class CancelCallClickListener implements View.OnClickListener {
    final CarRentalHomeActivity activity;

    CancelCallClickListener(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
