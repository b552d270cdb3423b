/*
 * Fills a water card offer row with its name, city name, unit price, count and money, and show
 * count. Each value is turned into text by string concatenation.
 */
package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.List;

public class WaterCardAdapter extends BaseQuickAdapter<WaterCardSBean, BaseViewHolder> {
    private Context context;

    public WaterCardAdapter(int layoutResId, @Nullable List<WaterCardSBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WaterCardSBean item) {
        holder.setText(R.id.tv_title, item.getName());
        // getCity() must be non-null, because its city name is read without a check.
        holder.setText(R.id.tv_cureent_city, "" + item.getCity().getCity_name() + "");
        holder.setText(R.id.tv_wash_number, item.getDj() + "");
        // The count and money are joined with only the empty literal between them, so a count of
        // 10 and money of 99 render as 1099.
        holder.setText(R.id.tv_original, item.getCarnum() + "" + item.getMoney() + "");
        holder.setText(R.id.tv_left, item.getShow_num() + "");
    }

}
