/*
 * Renders a purchased water card row and works out the remaining uses as the total count minus the
 * consumed count, both parsed from strings. The remainder decides the styling: a used-up card gets
 * the used background and tag and hides the use label, while a card with uses left gets the unused
 * background and tag and shows the label. The row also shows the name, time, remainder and the
 * card's city. Taps on the use button go to the adapter's item-child click listener.
 */
package com.torvivo.home.work.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.water.bean.MyWaterCardBean;

import java.util.List;

public class MyWaterCardAdapter extends BaseQuickAdapter<MyWaterCardBean, BaseViewHolder> {
    private Context context;

    public MyWaterCardAdapter(int layoutResId, @Nullable List<MyWaterCardBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWaterCardBean item) {
        // 剩余次数
        Integer shenyu = Integer.parseInt(item.getCarnum()) - Integer.parseInt(item.getXf_carnum());
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_date, item.getTime());
        // A remainder below 1 counts as used up; for example, a total of 5 with 5 consumed gives
        // 0, so the card is styled as used. Each branch sets the same views so a recycled row
        // never keeps the other state.
        if (shenyu < 1) {
            holder.setBackgroundRes(R.id.iv_bg, R.drawable.wash_card_use_bg);
            holder.setTextColor(R.id.tv_cureent_city, Color.parseColor(""));
            holder.setTextColor(R.id.tv_title, Color.parseColor(""));
            holder.setVisible(R.id.tv_use_tag, false);
            holder.setBackgroundRes(R.id.iv_wash_tag, R.drawable.water_ic_ytqwqp);
        } else {
            holder.setBackgroundRes(R.id.iv_bg, R.mipmap.water_card_not_used_bg);
            holder.setTextColor(R.id.tv_cureent_city, Color.parseColor(""));
            holder.setTextColor(R.id.tv_title, Color.parseColor(""));
            holder.setVisible(R.id.tv_use_tag, true);
            holder.setBackgroundRes(R.id.iv_wash_tag, R.drawable.water_ic_syqw);
        }

        holder.setText(R.id.tv_left, shenyu + "");
        // getCity() is dereferenced directly, so a card without a city object fails here.
        holder.setText(R.id.tv_cureent_city,"本洗车卡仅限在"+item.getCity().getCity_name()+"");
        holder.addOnClickListener(R.id.tv_to_use);
    }


}
