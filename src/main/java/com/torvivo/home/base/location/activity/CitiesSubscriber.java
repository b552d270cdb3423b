/*
 * Fills LocationSelectActivity's two city lists from the server reply, then builds the list
 * adapter and the letter index from them; on failure it shows the message instead.
 */
package com.torvivo.home.base.location.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.common.map.adapter.CityListAdapter;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * 城市列表：填入全部城市与当前显示的城市，建立列表适配器与字母索引
 */
class CitiesSubscriber extends JavaObserver<List<LocationSelect>> {
    final LocationSelectActivity activity;

    CitiesSubscriber(LocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<LocationSelect> data) {
        // The dialog closes before the null check, so it also closes on an empty reply.
        LoadingDialogUtil.dismiss();
        if (data == null) {
            // With null data the lists, adapter and index from any earlier load stay as they are.
            return;
        }
        activity.allCities.clear();
        activity.allCities.addAll(data);
        // filteredCities backs the adapter, while allCities feeds the letter index; both start
        // with the same cities.
        activity.filteredCities.clear();
        activity.filteredCities.addAll(data);
        // The adapter exists only from here on, so SearchTextWatcher's null check skips filtering
        // until the first load succeeds.
        activity.cityListAdapter = new CityListAdapter(activity, activity.filteredCities);
        activity.list_location_cities.setAdapter(activity.cityListAdapter);
        activity.updateLetters(activity.allCities);
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, msg);
    }
}
