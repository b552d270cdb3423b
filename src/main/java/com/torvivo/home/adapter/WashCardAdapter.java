/*
 * Shows wash-card products as rounded cards with the name, wash count and price. The price depends
 * only on suv_type and is not read from the bean.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.card.bean.WashCardInfoBean;

import java.util.List;

public class WashCardAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WashCardInfoBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public WashCardAdapter(int layoutResId, @Nullable List<WashCardInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WashCardInfoBean item) {
        helper.setText(R.id.tv_card_name, item.getName() );
        // The count is followed by the unit for "times" and a trailing space, for example 10 gives
        // "10次 ".
        helper.setText(R.id.tv_count, item.getCarnum() + "次 " );

        // suv_type 2 shows 40. Every other value, including 1, shows 35.
        if (item.getSuv_type() == 2){
            helper.setText(R.id.tv_card_price, "40" );
        }else {
            helper.setText(R.id.tv_card_price, "35" );
        }

        QMUILinearLayout llProjectLayout = helper.getView(R.id.ll_wash_card);
        llProjectLayout.setRadiusAndShadow(
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                0.5f
        );
    }
}
