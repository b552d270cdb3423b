/*
 * Handles the reply to an order-detail request for CarRentalOrderDetailActivity. On success it
 * stores the order on the activity and redraws it; on failure it shows the failure message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;

class OrderDetailSubscriber extends JavaObserver<CarRentalOrderBean.Data> {
    final CarRentalOrderDetailActivity activity;

    OrderDetailSubscriber(CarRentalOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarRentalOrderBean.Data data) {
        // The loading dialog is closed first on both paths, so it does not stay up after a reply
        // of either kind.
        LoadingDialogUtil.dismiss();
        activity.orderData = data;
        activity.showOrderInfo();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
