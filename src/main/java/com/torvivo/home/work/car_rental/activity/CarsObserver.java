/*
 * Puts the returned cars straight into the home screen's hdAdapter, null included. A failed
 * request toasts the server message and leaves the list as it was.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.HdBean;

import java.util.List;

class CarsObserver extends JavaObserver<List<HdBean>> {
    final CarRentalHomeActivity activity;

    CarsObserver(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HdBean> cars) {
        activity.hdAdapter.setNewData(cars);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
