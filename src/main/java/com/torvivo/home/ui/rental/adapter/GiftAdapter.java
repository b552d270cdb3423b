/*
 * Binds each gift package entry to a row of two texts: its name, and its count written after an x.
 */
package com.torvivo.home.ui.rental.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.DlbBean;

import java.util.List;

/**
 * The contents of a gift package: each thing and how many.
 */
public class GiftAdapter extends BaseQuickAdapter<DlbBean, BaseViewHolder> {

    public GiftAdapter(int layoutResId, @Nullable List<DlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DlbBean item) {
        helper.setText(R.id.tv_name, item.getGiftpackageName());
        // A count of 3 shows as x3.
        helper.setText(R.id.tv_num, "x" + item.getGiftpackageNunber());
    }
}
