package com.torvivo.home.work.car_rental.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * "Confirm" of the call dialog: opens the dialler on the service number it names.
 */
class ConfirmCallClickListener implements View.OnClickListener {
    final CarRentalHomeActivity activity;

    ConfirmCallClickListener(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
    }
}
