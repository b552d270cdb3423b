/*
 * Handles the return-car reply for CarRentalOrderFragment. Both paths close the loading dialog.
 * Success shows a fixed success toast and reloads the orders; failure shows the message.
 */
package com.torvivo.home.work.car_rental.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The car was handed back: the list shows the orders' new states.
 */
class ReturnCarObserver extends JavaObserver<String> {
    final CarRentalOrderFragment fragment;

    ReturnCarObserver(CarRentalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(fragment.getActivity(), "还车成功");
        // This is the same reload a pull-down refresh starts, so the returned order's row is
        // redrawn in its new state.
        fragment.loadOrders(false);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
