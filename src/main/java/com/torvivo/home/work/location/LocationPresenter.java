/*
 * Wraps the two AMap calls that LocationActivity needs: locate starts a fresh LocationHelper that
 * reports to the given callback, and searchNearby runs an asynchronous place search around a
 * point, always handing the listener a list, never null.
 */
package com.torvivo.home.work.location;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torvivo.home.util.location.LocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位当前位置，按城市和关键字查询附近地点
 */
class LocationPresenter {
    interface NearbyListener {
        void onNearby(List<PoiItem> poiItems);
    }

    private final Context context;

    LocationPresenter(Context context) {
        this.context = context;
    }

    /**
     * Each call builds and starts a new helper that the presenter does not keep, so the callback
     * is the only way the result comes back.
     */
    void locate(LocationHelper.LocationCallback callback) {
        LocationHelper helper = new LocationHelper();
        helper.init(context);
        helper.setLocationCallback(callback);
        helper.startLocation();
    }

    /**
     * 以当前位置为中心 5 公里内查询；查询失败时给出空列表
     */
    void searchNearby(String city, String keyword, double lat, double lng, NearbyListener listener) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        // Up to 30 places per page; only one search is made, so only one page is listed.
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                List<PoiItem> items = new ArrayList<>();
                // Any other code, a null result or a null list gives the listener an empty list
                // instead.
                if (code == 1000 && poiResult != null && poiResult.getPois() != null) {
                    items.addAll(poiResult.getPois());
                }
                listener.onNearby(items);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
