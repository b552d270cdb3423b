package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.StoreInfo;

import java.util.List;

/**
 * The home screen only asks for the stores; the store itself is picked in ChoseStoreActivity.
 */
class StoresObserver extends JavaObserver<List<StoreInfo>> {
    final CarRentalHomeActivity activity;

    StoresObserver(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<StoreInfo> stores) {
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
