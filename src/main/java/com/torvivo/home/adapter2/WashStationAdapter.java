/*
 * Lists wash station beans, giving every row the same logo, the same state text and a grey state
 * colour.
 */
package com.torvivo.home.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.order.bean.WashCarStationBean;

import java.util.List;

public class WashStationAdapter extends BaseQuickAdapter<WashCarStationBean, BaseViewHolder> {


    private Context context;
    public WashStationAdapter(int layoutResId, @Nullable List<WashCarStationBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarStationBean item) {
        // None of these three calls reads the item, so all rows look the same whatever the bean
        // holds.
        helper.setImageResource(R.id.image_logo, R.mipmap.station_busy_icon);
        helper.setText(R.id.tv_state,"空闲");
        // parseColor turns the hex string into an opaque colour int and throws
        // IllegalArgumentException on a malformed string.
        helper.setTextColor(R.id.tv_state,Color.parseColor("#818181"));
    }

}
