/*
 * Handles the store's wash-station list. On success it refills the activity's list, hands it to
 * the adapter and shows how many there are. On failure it shows the server message. Both paths
 * close the loading dialog.
 */
package com.torvivo.home.store.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.order.bean.WashCarStationBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * 门店洗车工位列表
 */
class StationListObserver extends JavaObserver<List<WashCarStationBean>> {
    final StoreDetailsActivity activity;

    StationListObserver(StoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WashCarStationBean> data) {
        LoadingDialogUtil.dismiss();
        // Clearing and refilling keeps the same list object the activity holds. If data is null,
        // the list stays empty and the count shows "0".
        activity.washCarStations.clear();
        if (data != null) {
            activity.washCarStations.addAll(data);
        }
        activity.stationAdapter.setNewData(activity.washCarStations);
        // Prefixing "" turns the size into text. Passing a bare int to setText would be read as a
        // string resource id.
        activity.tvStationNum.setText("" + activity.washCarStations.size());
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
