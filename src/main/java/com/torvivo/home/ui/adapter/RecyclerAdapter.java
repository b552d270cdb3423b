/*
 * Shows each StoreInfoBean outlet as its name, address and distance. Taps on one area of the row
 * are sent to the adapter's child-click listener.
 */
package com.torvivo.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;

import java.util.List;

/**
 * The water outlets (new_ordering_water/activity/WaterOutletActivity): name, address and distance;
 * "choose" is a child click.
 */
public class RecyclerAdapter extends BaseQuickAdapter<StoreInfoBean, BaseViewHolder> {

    public RecyclerAdapter(int layoutResId, @Nullable List<StoreInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreInfoBean item) {
        holder.setText(R.id.tv_store_name, item.getName());
        holder.setText(R.id.address_tv, item.getAddress());
        // getJuli is shown exactly as the bean holds it, with no formatting or unit added here.
        holder.setText(R.id.project_distance_tv, item.getJuli());
        // Registering layoutContactNum routes its taps to the OnItemChildClickListener together
        // with the row position. The row's other areas do not report child clicks.
        holder.addOnClickListener(R.id.layoutContactNum);
    }
}
