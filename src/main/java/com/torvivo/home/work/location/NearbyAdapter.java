/*
 * Binds each AMap place to a row showing name, snippet and distance; BaseQuickAdapter calls
 * convert for each row it draws.
 */
package com.torvivo.home.work.location;

import android.support.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.util.List;

/**
 * 附近地点：名称、地址与距当前位置的距离
 */
class NearbyAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private final LatLonPoint center;

    NearbyAdapter(int layoutResId, @Nullable List<PoiItem> data, LatLonPoint center) {
        super(layoutResId, data);
        this.center = center;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_nearby_name, item.getTitle());
        helper.setText(R.id.tv_nearby_address, item.getSnippet());
        // The distance is the value the search put on the item, printed as is with "m", so 350
        // reads "350m".
        helper.setText(R.id.tv_nearby_distance, item.getDistance() + "m");
    }
}
