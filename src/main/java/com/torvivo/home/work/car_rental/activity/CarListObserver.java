/*
 * Fills ChoseCarActivity's car list from the response's list. A failure toasts the server message
 * and keeps the old rows.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarListBean;

class CarListObserver extends JavaObserver<CarListBean> {
    final ChoseCarActivity activity;

    CarListObserver(ChoseCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarListBean carList) {
        // A null response passes null to setNewData, which this adapter library treats as an empty
        // list, so the rows clear.
        activity.carInfoAdapter.setNewData(carList == null ? null : carList.getList());
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
