/*
 * Rebuilds ChoseCityActivity's city lists from the response after closing the loading dialog. A
 * failure only closes the dialog and toasts the message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.card.adapter.CityAdapter;
import com.torvivo.home.card.bean.LocationSelect;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CityBean;

import java.util.Collections;
import java.util.List;

/**
 * The cities (grouped by initial): all of them are shown, with their letters in the index bar.
 * The adapter shows displayedCities itself, so filtering shows at once.
 */
class CityListSubscriber extends JavaObserver<List<LocationSelect>> {
    final ChoseCityActivity activity;

    CityListSubscriber(ChoseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<LocationSelect> cities) {
        LoadingDialogUtil.dismiss();
        // Cleared before refilling, so a second response replaces the cities instead of adding
        // duplicates. A null response leaves the list empty.
        activity.allCities.clear();
        if (cities != null) {
            for (LocationSelect city : cities) {
                // Each city keeps its id, name and alias in a CityBean.
                activity.allCities.add(new CityBean(city.getId(), city.getCity_name(), city.getCity_alias()));
            }
        }
        activity.displayedCities.clear();
        activity.displayedCities.addAll(activity.allCities);
        // A new adapter is made for each response. The read-only wrapper lets it read
        // displayedCities but not modify it.
        activity.cityAdapter = new CityAdapter(activity, Collections.unmodifiableList(activity.displayedCities));
        activity.list_location_cities.setAdapter(activity.cityAdapter);
        activity.updateLetterIndex(activity.displayedCities);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
