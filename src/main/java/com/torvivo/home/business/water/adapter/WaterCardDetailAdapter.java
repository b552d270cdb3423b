/*
 * Binds one gift row of a water card: its picture, name, unit price and count.
 */
package com.torvivo.home.business.water.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.work.new_water_card.bean.WaterCardGiftBean;

import java.util.List;

/**
 * The gifts that come with a water card (work/new_water_card/activity/WaterCardDetailActivity).
 */
public class WaterCardDetailAdapter extends BaseQuickAdapter<WaterCardGiftBean.CardGifts, BaseViewHolder> {

    public WaterCardDetailAdapter(int layoutResId, @Nullable List<WaterCardGiftBean.CardGifts> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaterCardGiftBean.CardGifts item) {
        SimpleDraweeView image = holder.getView(R.id.iv_given_img);
        // When the image is null or empty, a null URI is set so a recycled view drops the previous
        // gift's picture.
        if (!TextUtils.isEmpty(item.getImage())) {
            image.setImageURI(item.getImage());
        } else {
            image.setImageURI((String) null);
        }
        holder.setText(R.id.tv_given_washcar_name, item.getName());
        // Price and count get "¥" and "x" prefixes, e.g. money 20 and carnum 3 show "¥20" and
        // "x3".
        holder.setText(R.id.tv_given_danjia, "¥" + item.getMoney());
        holder.setText(R.id.tv_given_num, "x" + item.getCarnum());
    }
}
