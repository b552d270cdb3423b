/*
 * Draws one rental offer with its title, price and day price, and shades the whole row light blue
 * when the offer is the chosen one.
 */
package com.torvivo.home.module.rental.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.YhBean;

import java.util.List;

/**
 * The offers (rental configs) of a car: title, price and day price; the chosen one stands out.
 */
public class YhAdapter extends BaseQuickAdapter<YhBean.Data, BaseViewHolder> {

    public YhAdapter(int layoutResId, @Nullable List<YhBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YhBean.Data item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The prices are put after ¥ as they arrive, without any cents conversion or rounding.
        helper.setText(R.id.tv_money, "¥" + item.getPrice());
        // For example, a day price of 99 is shown as "¥99/天", which reads as 99 per day.
        helper.setText(R.id.tv_day_money, "¥" + item.getDayMoney() + "/天");
        // The highlight goes on ll_root, the row's container, and it depends only on isChoice, so
        // a change of choice shows only once the row is redrawn.
        helper.setBackgroundColor(R.id.ll_root, item.isChoice() ? Color.parseColor("#D6E6FF") : Color.WHITE);
    }
}
