package com.torvivo.home.work.car_rental.view;

import android.view.View;

/** The confirm button closes the dialog and reports the tap, as the cancel button does. */
class ConfirmButtonClickListener extends CancelButtonClickListener {

    ConfirmButtonClickListener(HcDialog dialog, View.OnClickListener listener) {
        super(dialog, listener);
    }
}
