/*
 * Loads DlbActivity's gift list into giftAdapter and closes the loading dialog on either outcome.
 * A failure toasts the server message and keeps the current rows.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.DlbBean;

import java.util.List;

class GiftDetailSubscriber extends JavaObserver<List<DlbBean>> {
    final DlbActivity activity;

    GiftDetailSubscriber(DlbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<DlbBean> gifts) {
        LoadingDialogUtil.dismiss();
        activity.giftAdapter.setNewData(gifts);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
