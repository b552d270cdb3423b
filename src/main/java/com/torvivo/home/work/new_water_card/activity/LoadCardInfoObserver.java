/*
 * Puts the single card returned for activation into ActivateWaterCardActivity's adapter as a
 * one-row list, after dismissing the loading dialog. A failure only toasts the message.
 */
package com.torvivo.home.work.new_water_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_water_card.bean.ActivateWaterCardBean;

import java.util.Collections;

/**
 * Shows the card to activate.
 */
class LoadCardInfoObserver extends JavaObserver<ActivateWaterCardBean> {
    final ActivateWaterCardActivity activity;

    LoadCardInfoObserver(ActivateWaterCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ActivateWaterCardBean bean) {
        LoadingDialogUtil.dismiss();
        if (bean != null) {
            // singletonList is fixed-size, so these rows can change only through a later
            // setNewData, not by adding or removing. A null bean leaves the rows as they were.
            activity.adapter.setNewData(Collections.singletonList(bean));
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
