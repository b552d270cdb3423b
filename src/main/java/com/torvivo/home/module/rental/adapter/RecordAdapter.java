/*
 * Draws one checked item of a hand-over report. It shows the item's key as the name, and next to
 * it a state that is green "正常" (normal) or red "异常" (abnormal).
 */
package com.torvivo.home.module.rental.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.car_rental.bean.CarReportBean;

import java.util.List;

/**
 * A checked item of the hand-over report: its name and whether it passed (value 1) or not.
 */
public class RecordAdapter extends BaseQuickAdapter<CarReportBean.Data, BaseViewHolder> {

    public RecordAdapter(int layoutResId, @Nullable List<CarReportBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarReportBean.Data item) {
        helper.setText(R.id.tv_name, item.getKey());
        // The null check comes before the unboxing comparison, so a missing value does not throw.
        // A value of 1 shows normal, while 0, 2 or null all show abnormal.
        boolean ok = item.getValue() != null && item.getValue() == 1;
        helper.setText(R.id.tv_state, ok ? "正常" : "异常");
        helper.setTextColor(R.id.tv_state, ok ? Color.parseColor("#2DB84C") : Color.parseColor("#FF5A36"));
    }
}
