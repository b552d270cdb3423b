/*
 * Binds each store to a row of four texts taken straight from the item. The store name and the
 * address both report child clicks, so the screen can tell choosing a store from asking to
 * navigate.
 */
package com.torvivo.home.ui.rental.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.StoreInfo;

import java.util.List;

/**
 * The rental stores of an area: name (tap to choose), opening hours, distance, address (tap to
 * navigate).
 */
public class StoreAdapter extends BaseQuickAdapter<StoreInfo, BaseViewHolder> {

    public StoreAdapter(int layoutResId, @Nullable List<StoreInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfo item) {
        helper.setText(R.id.tv_choose_store_nam, item.getName());
        helper.setText(R.id.tv_open_time, item.getOpenTime());
        helper.setText(R.id.tv_distance, item.getDistances());
        helper.setText(R.id.tv_store_address, item.getAddress());
        // Both ids reach the same child click listener, so the listener has to check which view
        // was tapped.
        helper.addOnClickListener(R.id.tv_choose_store_nam, R.id.tv_store_address);
    }
}
