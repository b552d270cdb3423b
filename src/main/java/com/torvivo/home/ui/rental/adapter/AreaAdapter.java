/*
 * Binds each area to one text cell: its name, a text and background colour picked by the item's
 * choice flag, and a child click on the cell. The flag alone decides which look a cell gets.
 */
package com.torvivo.home.ui.rental.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.AeraStoreBean;

import java.util.List;

/**
 * The areas of a city; the chosen one stands out.
 */
public class AreaAdapter extends BaseQuickAdapter<AeraStoreBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, @Nullable List<AeraStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AeraStoreBean item) {
        helper.setText(R.id.tv_aera, item.getName());
        helper.setTextColor(R.id.tv_aera, item.isChoice() ? Color.parseColor("#2D7CF6") : Color.parseColor("#333333"));
        helper.setBackgroundColor(R.id.tv_aera, item.isChoice() ? Color.WHITE : Color.parseColor("#F5F5F5"));
        // The tap is routed to the adapter's child click listener, not to its item click listener.
        helper.addOnClickListener(R.id.tv_aera);
    }
}
