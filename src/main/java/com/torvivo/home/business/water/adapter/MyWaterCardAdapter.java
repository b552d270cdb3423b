package com.torvivo.home.business.water.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

/**
 * The user's water cards (work/new_water_card/activity/MyWaterCardActivity): name, uses left,
 * date and whether the card is activated; "use" is a child click.
 */
public class MyWaterCardAdapter extends BaseQuickAdapter<MyWaterCardBean, BaseViewHolder> {

    public MyWaterCardAdapter(int layoutResId, @Nullable List<MyWaterCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWaterCardBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_left, item.getSurplusCount());
        holder.setText(R.id.tv_date, item.getTime());
        holder.setText(R.id.tv_use_tag, item.getIsActivity() == 0 ? "未激活" : "已激活");
        holder.addOnClickListener(R.id.tv_to_use);
    }
}
