/*
 * Keeps the store detail reply on the activity. When the reply has store info, it fills the header
 * and the service list, and it may then prompt for a car. Failures are logged and toasted.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The store's detail: kept in the screen, shown, its service projects listed; without a car the
 * screen asks for one.
 */
class StoreInfoSubscriber extends JavaObserver<WashCarStoreBean> {

    final WashCarStoreDetailActivity activity;

    StoreInfoSubscriber(WashCarStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarStoreBean data) {
        LoadingDialogUtil.dismiss();
        // Stored before the null check, so a reply without store info still replaces storeBean,
        // and ServiceItemClickListener then refuses every booking.
        activity.storeBean = data;
        if (data == null || data.getStoreInfo() == null) {
            return;
        }
        activity.showStoreInfo();
        activity.serviceAdapter.setNewData(data.getServiceProject());
        // The car tip comes after the store is shown.
        if (data.getCarInfo() == null) {
            activity.showCarSpecsTip();
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取门店详情失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
