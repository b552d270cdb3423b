/*
 * Binds purchasable wash card offers into list rows: name, use count, unit price, city
 * restriction, a gift hint, buyer count, and a pink or red theme chosen by vehicle type.
 */
package com.torvivo.home.card.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.card.bean.WashCardInfoBean;

import java.util.List;

public class WashCardAdapter extends BaseQuickAdapter<WashCardInfoBean,BaseViewHolder> {
    private Context context;

    public WashCardAdapter(int layoutResId, @Nullable List<WashCardInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WashCardInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_times,"/"+item.getCarnum()+"次").setText(R.id.tv_buy_price,item.getDj()+"元").setText(R.id.tv_city_tip,"本洗车卡仅限在"
                +item.getNowCity()+"区域内使用");

        // 有赠品时显示提示
        if(item.getOption() == null || item.getOption().isEmpty()){

            // A null or empty option list both leave the hint as blank text, so the view keeps its
            // place in the row.
            helper.setText(R.id.tv_give_gift,"");

        }else{
            helper.setText(R.id.tv_give_gift,"有赠品");
        }

        helper.setText(R.id.tv_many_people_buy,item.getShow_num()+"人付款");
        // suv_type 2 selects the pink theme; any other value falls back to red.
        if(item.getSuv_type() == 2){
            helper.setBackgroundRes(R.id.card_bg, R.mipmap.car_card_pink);
            helper.setBackgroundRes(R.id.cl, R.drawable.pink);
            // ContextCompat needs the context passed to the constructor to resolve the colour
            // resource.
            helper.setTextColor(R.id.price_label, ContextCompat.getColor(context,R.color.colorPinkLight));
        }else{
            helper.setBackgroundRes(R.id.card_bg, R.mipmap.car_card);
            helper.setBackgroundRes(R.id.cl, R.drawable.red);
            helper.setTextColor(R.id.price_label, ContextCompat.getColor(context,R.color.colorAccent));
        }

    }


}
