/*
 * Draws one car-type label of the rental list. The label's look comes from the item's choice flag:
 * blue text on white when chosen, dark grey on light grey otherwise.
 */
package com.torvivo.home.module.car.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.CarInfoBean;

import java.util.List;

/**
 * The car types of the rental car list; the chosen one stands out.
 */
public class CarTypeAdapter extends BaseQuickAdapter<CarInfoBean, BaseViewHolder> {

    public CarTypeAdapter(int layoutResId, @Nullable List<CarInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean item) {
        helper.setText(R.id.tv_car_type, item.getName());
        // The colours follow isChoice alone, so the screen must change that flag and refresh the
        // row for a new choice to show.
        helper.setTextColor(R.id.tv_car_type, item.isChoice() ? Color.parseColor("#2D7CF6") : Color.parseColor("#333333"));
        helper.setBackgroundColor(R.id.tv_car_type, item.isChoice() ? Color.WHITE : Color.parseColor("#F5F5F5"));
        // Registers the label with BaseQuickAdapter's child click callback, which hands the tapped
        // position to the screen's listener.
        helper.addOnClickListener(R.id.tv_car_type);
    }
}
