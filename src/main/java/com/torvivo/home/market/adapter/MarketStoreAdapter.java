/*
 * Fills one store row per MarketStoreBean with its image, name, address and distance, and
 * registers no child-click ids.
 */
package com.torvivo.home.market.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.common.util.PriceUtils;

import java.util.List;

public class MarketStoreAdapter extends BaseQuickAdapter<MarketStoreBean, BaseViewHolder> {

    public MarketStoreAdapter(int layoutResId, @Nullable List<MarketStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketStoreBean item) {
        final SimpleDraweeView draweeView = helper.getView(R.id.id_ivImage);
        draweeView.setImageURI(item.getImage());

        helper.setText(R.id.tvName,item.getName());

        helper.setText(R.id.tv_addressDetail,item.getAddress());

        // The distance shown is whatever PriceUtils.divide returns for the raw distance with 1000
        // and 1. String concatenation turns it into text, so the text overload of setText is used.
        helper.setText(R.id.tv_distance, PriceUtils.divide(item.getDistance(),1000,1)+"");
    }


}
