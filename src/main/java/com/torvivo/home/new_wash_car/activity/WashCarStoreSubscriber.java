/*
 * Turns a single-store lookup into the same detail opening as a row tap: request code 2 with the
 * list's selectedCarId. A reply without store info opens nothing and shows no message.
 */
package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The store of storeId: opens its detail with the car of the list.
 */
class WashCarStoreSubscriber extends JavaObserver<WashCarStoreBean> {

    final WashCarListActivity activity;

    WashCarStoreSubscriber(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarStoreBean data) {
        LoadingDialogUtil.dismiss();
        // selectedCarId is whatever WashCarListSubscriber last set, or its earlier value if no car
        // came back.
        if (data != null && data.getStoreInfo() != null) {
            activity.startActivityForResult(new Intent(activity, WashCarStoreDetailActivity.class)
                    .putExtra("", data.getStoreInfo().getId())
                    .putExtra("", activity.selectedCarId), 2);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // On failure only the dialog dismissal, the log and the toast happen; no screen opens.
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取门店信息失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
