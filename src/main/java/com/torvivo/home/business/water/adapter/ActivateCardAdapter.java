/*
 * Binds one card-to-activate row, writing the item's store name, order number and state into three
 * text views.
 */
package com.torvivo.home.business.water.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.new_water_card.bean.ActivateWaterCardBean;

import java.util.List;

/**
 * The card to activate (work/new_water_card/activity/ActivateWaterCardActivity): its store, order
 * number and state.
 */
public class ActivateCardAdapter extends BaseQuickAdapter<ActivateWaterCardBean, BaseViewHolder> {

    /**
     * The layout id and list go to BaseQuickAdapter, which binds each list item through convert.
     */
    public ActivateCardAdapter(int layoutResId, @Nullable List<ActivateWaterCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivateWaterCardBean item) {
        holder.setText(R.id.tv_store_name, item.getStoreName());
        holder.setText(R.id.tv_order_num, item.getOrderNum());
        // The state is shown as the text the item holds, with no mapping of codes.
        holder.setText(R.id.tv_status, item.getStatus());
    }
}
