/*
 * Handles the area list response for ChoseStoreActivity: the list goes into areaAdapter as given,
 * and a failure only toasts the server message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.AeraStoreBean;

import java.util.List;

/**
 * The city's areas: the first one is chosen and its stores load.
 */
class AreaListSubscriber extends JavaObserver<List<AeraStoreBean>> {
    final ChoseStoreActivity activity;

    AreaListSubscriber(ChoseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AeraStoreBean> areas) {
        activity.areaAdapter.setNewData(areas);
        if (areas != null && !areas.isEmpty()) {
            areas.get(0).setChoice(true);
            // A null or empty list leaves no area chosen and loads no stores.
            activity.loadStores(areas.get(0).getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
