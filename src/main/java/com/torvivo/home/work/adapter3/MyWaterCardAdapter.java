package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

public class MyWaterCardAdapter extends g_2<MyWaterCardBean, i> {
    private Context context;

    public MyWaterCardAdapter(int layoutResId, @Nullable List<MyWaterCardBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i holder, MyWaterCardBean item) {
        // 剩余次数
        Integer shenyu = Integer.parseInt(item.getCarnum()) - Integer.parseInt(item.getXf_carnum());
        holder.a(R.id.tv_title, item.getName());
        holder.a(R.id.tv_date, item.getTime());
        if (shenyu < 1) {
            holder.b(R.id.iv_bg, R.drawable.wash_card_use_bg);
            holder.d(R.id.tv_cureent_city, Color.parseColor(""));
            holder.d(R.id.tv_title, Color.parseColor(""));
            holder.b(2131297480, false);
            holder.b(R.id.iv_wash_tag, R.drawable.water_ic_ytqwqp);
        } else {
            holder.b(R.id.iv_bg, R.mipmap.water_card_not_used_bg);
            holder.d(R.id.tv_cureent_city, Color.parseColor(""));
            holder.d(R.id.tv_title, Color.parseColor(""));
            holder.b(2131297480, true);
            holder.b(R.id.iv_wash_tag, R.drawable.water_ic_syqw);
        }

        holder.a(R.id.tv_left, shenyu + "");
        holder.a(R.id.tv_cureent_city,"本洗车卡仅限在"+item.getCity().getCity_name()+"");
        holder.a(2131297403);
    }


}
