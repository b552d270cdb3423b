/*
 * Filters the activity's city list with the search box text after each edit; of the three
 * callbacks, only afterTextChanged acts.
 */
package com.torvivo.home.base.location.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 搜索框：按输入过滤城市列表
 */
class SearchTextWatcher implements TextWatcher {
    final LocationSelectActivity activity;

    SearchTextWatcher(LocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // cityListAdapter stays null until CitiesSubscriber succeeds, so typing before the cities
        // load filters nothing.
        if (activity.cityListAdapter != null) {
            activity.filterCities(s.toString());
        }
    }
}
