/*
 * Fills ChoseStoreActivity's store list with the returned stores, replacing any shown before. On
 * failure only the message is shown, and the list keeps its contents.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.StoreInfo;

import java.util.List;

class StoreListSubscriber extends JavaObserver<List<StoreInfo>> {
    final ChoseStoreActivity activity;

    StoreListSubscriber(ChoseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<StoreInfo> stores) {
        activity.storeAdapter.setNewData(stores);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
