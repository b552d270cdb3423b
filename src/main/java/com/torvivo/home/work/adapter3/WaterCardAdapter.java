package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.List;

public class WaterCardAdapter extends g_2<WaterCardSBean, i> {
    private Context context;

    public WaterCardAdapter(int layoutResId, @Nullable List<WaterCardSBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i holder, WaterCardSBean item) {
        holder.a(R.id.tv_title, item.getName());
        holder.a(R.id.tv_cureent_city, "" + item.getCity().getCity_name() + "");
        holder.a(R.id.tv_wash_number, item.getDj() + "");
        holder.a(R.id.tv_original, item.getCarnum() + "" + item.getMoney() + "");
        holder.a(R.id.tv_left, item.getShow_num() + "");
    }

}
