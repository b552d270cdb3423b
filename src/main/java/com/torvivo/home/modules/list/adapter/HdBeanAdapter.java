/*
 * Draws one offer tile on the car-rental home: it sets the title text and loads the picture into
 * an ImageView with Glide.
 */
package com.torvivo.home.modules.list.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.HdBean;

import java.util.List;

/**
 * The car-rental home's offers: picture and title.
 */
public class HdBeanAdapter extends BaseQuickAdapter<HdBean, BaseViewHolder> {

    public HdBeanAdapter(int layoutResId, @Nullable List<HdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_img);
        // Glide loads the image string through the adapter's mContext. On a recycled row the new
        // load takes the place of the row's earlier one.
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}
