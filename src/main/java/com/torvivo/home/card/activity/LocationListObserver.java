/*
 * Loads the city list for LocationSelectActivity. A non-null reply is sorted with PinyinComparator
 * and added to both sourceList and cityList. It is then passed to showCities and bound to
 * list_location_cities through a new CityAdapter over cityList. A failure only shows the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.card.adapter.CityAdapter;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.card.view.PinyinComparator;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.Collections;
import java.util.List;

class LocationListObserver extends JavaObserver<List<LocationSelect>> {

    final LocationSelectActivity activity;

    LocationListObserver(LocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<LocationSelect> data) {
        if (data != null) {
            // 根据a-z进行排序源数据
            PinyinComparator pinyinComparator = new PinyinComparator();
            // Sorting in place before the copies gives sourceList, cityList and the shown list one
            // shared order, which item clicks rely on when they index cityList by position.
            Collections.sort(data, pinyinComparator);
            activity.sourceList.addAll(data);
            activity.cityList.addAll(data);
            LocationSelectActivity.showCities(activity, data);

            activity.cityAdapter = new CityAdapter(activity, activity.cityList);
            
            activity.list_location_cities.setAdapter(activity.cityAdapter);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
