package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.work.car_rental.view.InfoPop;

/**
 * The filter popup's submit: the service type it names applies, and the car types load again.
 */
class InfoPopSubmitListener implements InfoPop.SubmitListener {
    final ChoseCarActivity activity;

    InfoPopSubmitListener(ChoseCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String type) {
        activity.pickupMode = type;
        activity.loadCarTypes();
    }
}
