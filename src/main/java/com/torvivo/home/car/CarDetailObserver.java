/*
 * Stores the fetched car as WashCarActivity's selected car and shows its plate number in tvCarNum;
 * on failure it shows the message.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.util.ToastHelper;

/**
 * 车辆详情：作为选中的车辆显示车牌
 */
class CarDetailObserver extends JavaObserver<CarSpecsBean> {
    final WashCarActivity activity;

    CarDetailObserver(WashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarSpecsBean data) {
        // The dialog closes whatever the data, before the null check.
        LoadingDialogUtil.dismiss();
        // A null reply keeps the earlier selection and plate text.
        if (data != null) {
            activity.selectedCar = data;
            activity.tvCarNum.setText(data.getCph());
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
