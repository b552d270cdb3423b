/*
 * Binds each day of the sign-in week to two texts: its bean count behind a plus sign, and its day
 * name. The colours of the bean text are picked by the day's sign flag.
 */
package com.torvivo.home.user.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.user.userinfo.bean.SignInDateBean;

import java.util.List;

/**
 * The days of the sign-in week: each day's beans and its name; the days signed stand out.
 */
public class DayAdapter extends BaseQuickAdapter<SignInDateBean.SignConfig, BaseViewHolder> {

    public DayAdapter(int layoutResId, @Nullable List<SignInDateBean.SignConfig> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInDateBean.SignConfig item) {
        // Only a flag of exactly 1 counts as signed; 0 or any other value gets the plain look.
        boolean signed = item.getIsTodaySign() == 1;
        helper.setText(R.id.tv_day_beans, "+" + item.getBeans());
        helper.setText(R.id.tv_day, item.getSignDay());
        helper.setBackgroundColor(R.id.tv_day_beans, signed ? Color.parseColor("#FF8A00") : Color.parseColor("#F2F2F2"));
        helper.setTextColor(R.id.tv_day_beans, signed ? Color.WHITE : Color.parseColor("#666666"));
    }
}
