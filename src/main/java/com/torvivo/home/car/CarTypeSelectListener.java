/*
 * Stores the car type picked in SelectCarTypeDialog on AddCarSpecsActivity and shows its label. A
 * value of 1 shows the sedan label; any other value shows SUV.
 */
package com.torvivo.home.car;

import com.torvivo.home.dialog.SelectCarTypeDialog.CarTypeListener;

class CarTypeSelectListener implements CarTypeListener {
    final AddCarSpecsActivity activity;

    CarTypeSelectListener(AddCarSpecsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarTypeSelected(Integer carType) {
        this.activity.carType = carType;
        this.activity.tv_choice_car_type.setText(this.activity.carType.intValue() == 1 ? "轿车" : "SUV");
    }
}
