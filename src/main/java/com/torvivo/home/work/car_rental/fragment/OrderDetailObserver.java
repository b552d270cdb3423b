/*
 * Handles the order fetched when CarRentalOrderFragment starts a car return. It closes the loading
 * dialog and passes the order's return address, return store id and order id to the fragment's
 * return dialog.
 */
package com.torvivo.home.work.car_rental.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;

/**
 * The order to hand back: the return dialog opens on its return store.
 */
class OrderDetailObserver extends JavaObserver<CarRentalOrderBean.Data> {
    final CarRentalOrderFragment fragment;

    OrderDetailObserver(CarRentalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CarRentalOrderBean.Data order) {
        LoadingDialogUtil.dismiss();
        // A null order closes the loading dialog but opens no return dialog.
        if (order != null) {
            fragment.showReturnDialog(order.getReturnAddress(), order.getReturnSharingmdId(), order.getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        // On failure the message is shown with the fragment's activity as the context.
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
