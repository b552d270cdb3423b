package com.torvivo.home.business.water.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.List;

/**
 * The water cards on sale in the user's city (work/new_water_card/activity/WaterCardListActivity):
 * name, price per buckets and the number of buyers.
 */
public class WaterCardListAdapter extends BaseQuickAdapter<WaterCardSBean, BaseViewHolder> {

    public WaterCardListAdapter(int layoutResId, @Nullable List<WaterCardSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaterCardSBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_money, "¥" + item.getMoney() + "/" + item.getCarnum() + "桶");
        holder.setText(R.id.tv_fkrs, item.getShow_num() + "人付款");
    }
}
