/*
 * Shows one damage photo of a hand-over report. It loads the item's key into the row's ImageView
 * with Glide.
 */
package com.torvivo.home.module.rental.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.CarReportBean;

import java.util.List;

/**
 * The damage pictures of the hand-over report (the item's key is the picture).
 */
public class PhotoAdapter extends BaseQuickAdapter<CarReportBean.Data, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, @Nullable List<CarReportBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarReportBean.Data item) {
        ImageView image = helper.getView(R.id.iv_photo);
        // Glide is bound to mContext, the adapter's context. Glide ties the load to that context's
        // lifecycle and handles recycled rows by replacing the earlier request on the same view.
        Glide.with(mContext).load(item.getKey()).into(image);
    }
}
