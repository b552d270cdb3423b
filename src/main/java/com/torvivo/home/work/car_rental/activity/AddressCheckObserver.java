package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;

/**
 * The delivery address is inside the service area: on to the order; else the out-of-range dialog.
 */
class AddressCheckObserver extends JavaObserver<String> {
    final YhDetailActivity activity;

    AddressCheckObserver(YhDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        activity.goToSubmitOrder();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        activity.showOutOfRangeDialog();
    }
}
