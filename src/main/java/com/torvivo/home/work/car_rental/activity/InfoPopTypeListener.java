package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.work.car_rental.view.InfoPop;

/**
 * A date row of the filter popup: opens the date picker on that date.
 */
class InfoPopTypeListener implements InfoPop.TypeChoiceListener {
    final ChoseCarActivity activity;

    InfoPopTypeListener(ChoseCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeChosen(String type) {
        activity.showDateSelect(type);
    }
}
