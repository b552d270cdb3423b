/*
 * Loads the user's cars for WashCarActivity and lets the activity choose one with pickDefaultCar.
 * It then shows that car's plate number, or a fallback message when none is chosen.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.car.bean.CarSpecsBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 *  车辆信息返回observer
 */
class CarSpecsObserver extends JavaObserver<List<CarSpecsBean>> {
    final WashCarActivity activity;

    CarSpecsObserver(WashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CarSpecsBean> data) {
        // selectedCar is shared with the activity and is replaced even when the pick returns null,
        // which clears any earlier choice.
        this.activity.selectedCar = this.activity.pickDefaultCar(data);
        if (this.activity.selectedCar != null) {
            this.activity.tvCarNum.setText(this.activity.selectedCar.getCph());
        } else {
            this.activity.tvCarNum.setText("未获取到车辆");
        }
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        // Failure dismisses the loading dialog and shows the server message, leaving the car text
        // as it was.
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取车型信息", throwable);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
