/*
 * Ends LocationActivity with the tapped place: the city, the place name and its coordinates go
 * back in the result intent.
 */
package com.torvivo.home.work.location;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选中附近地点：把地名和 "经度,纬度" 交回发单页
 */
class NearbyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LocationActivity activity;

    NearbyItemClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem item = (PoiItem) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("city", activity.selectedCity);
        intent.putExtra("district", item.getTitle());
        // Longitude comes first, then latitude, joined by a comma: 116.4 and 39.9 give
        // "116.4,39.9".
        intent.putExtra("lng", item.getLatLonPoint().getLongitude() + "," + item.getLatLonPoint().getLatitude());
        // The caller has to match result code 8888, not RESULT_OK.
        activity.setResult(8888, intent);
        activity.finish();
    }
}
