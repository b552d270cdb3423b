package com.torvivo.home.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvivo.home.card.bean.LocationSelect;

/**
 * Sends the tapped city's id and name back to whoever started LocationSelectActivity, then closes
 * it.
 */
class LocationItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final LocationSelectActivity activity;

    LocationItemClickListener(LocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes cityList, so the adapter must list cities in the same order. The id
        // travels as a string.
        intent.putExtra("id", "" + ((LocationSelect) activity.cityList.get(position)).getId());
        intent.putExtra("city", ((LocationSelect) activity.cityList.get(position)).getCity_name());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
