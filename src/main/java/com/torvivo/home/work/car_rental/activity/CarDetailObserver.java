/*
 * Receives the car details for YhDetailActivity. The loading dialog closes on either outcome, and
 * a failure toasts the server message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.YhBean;

class CarDetailObserver extends JavaObserver<YhBean> {
    final YhDetailActivity activity;

    CarDetailObserver(YhDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(YhBean yhBean) {
        LoadingDialogUtil.dismiss();
        // Stored before fillCarInfo is called, so that call runs with the new bean in place.
        activity.yhBean = yhBean;
        activity.fillCarInfo();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
