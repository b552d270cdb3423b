/*
 * Handles the car type response for ChoseCarActivity: the types go into carTypeAdapter as given,
 * and a failure just toasts the server message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarInfoBean;

import java.util.List;

/**
 * The car types: the first one is chosen and its cars load.
 */
class CarTypeObserver extends JavaObserver<List<CarInfoBean>> {
    final ChoseCarActivity activity;

    CarTypeObserver(ChoseCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CarInfoBean> types) {
        activity.carTypeAdapter.setNewData(types);
        if (types != null && !types.isEmpty()) {
            types.get(0).setChoice(true);
            // Loads the cars of the first type by its id. A null or empty list loads none and
            // chooses nothing.
            activity.loadCarList(types.get(0).getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
