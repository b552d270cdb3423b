/*
 * Loads the stores near a location for WashCarActivity. It replaces the activity's store list,
 * refreshes the list adapter and draws store markers around that same location.
 */
package com.torvivo.home.car;

import com.amap.api.maps.model.LatLng;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 *  附近门店数据获取
 */
class NearbyStoreObserver extends JavaObserver<List<StoreInfoBean>> {
    final WashCarActivity activity;
    /**
     * The point the request was made for, kept so the markers are centred on it when the reply
     * arrives.
     */
    final LatLng location;

    NearbyStoreObserver(WashCarActivity activity, LatLng latLng) {
        this.activity = activity;
        this.location = latLng;
    }

    @Override
    public void onSuccess(List<StoreInfoBean> data) {
        LoadingDialogUtil.dismiss();
        // storeList is replaced with the new list before the adapter and markers are updated.
        this.activity.storeList = data;
        this.activity.storeAdapter.setNewData(this.activity.storeList);
        this.activity.showStoreMarkers(this.location);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("附近门店获取失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
