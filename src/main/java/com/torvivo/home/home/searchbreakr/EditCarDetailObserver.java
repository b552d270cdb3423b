/*
 * Fills EditCarActivity's form with one car's saved details: the plate prefix, frame number and
 * engine number, plus the type name found by matching the car's vehicle type code in the
 * activity's carTypes list.
 */
package com.torvivo.home.home.searchbreakr;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.searchbreakr.bean.CarBreakEditBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class EditCarDetailObserver extends JavaObserver<CarBreakEditBean> {
    final EditCarActivity activity;

    EditCarDetailObserver(EditCarActivity editCarActivity) {
        this.activity = editCarActivity;
    }

    @Override
    public void onSuccess(CarBreakEditBean carBreakEditBean) {
        // On a null result the loading dialog is not dismissed and the form keeps its current
        // contents.
        if (carBreakEditBean != null) {
            LoadingDialogUtil.dismiss();
            this.activity.tv_carnum_first.setText(carBreakEditBean.getLsprefix());
            for (int i = 0; i < this.activity.carTypes.size(); i++) {
                // With no matching code the type label keeps its previous text; with repeated
                // codes the last match wins.
                if (this.activity.carTypes.get(i).getCode().equals(carBreakEditBean.getVehicle_type())) {
                    this.activity.tvCarType.setText(this.activity.carTypes.get(i).getName());
                }
            }
            this.activity.tvFrameNum.setText(carBreakEditBean.getFrame_number());
            this.activity.tvMotorNum.setText(carBreakEditBean.getEngine_number());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
