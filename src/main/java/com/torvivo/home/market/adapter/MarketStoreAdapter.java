package com.torvivo.home.market.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.util.DistanceUtils;

import java.util.List;

public class MarketStoreAdapter extends g_2<MarketStoreBean, i> {

    public MarketStoreAdapter(int layoutResId, @Nullable List<MarketStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i helper, MarketStoreBean item) {
        final SimpleDraweeView draweeView = helper.b(R.id.id_ivImage);
        draweeView.setImageURI(item.getImage());

        helper.a(R.id.tvName,item.getName());

        helper.a(R.id.tv_addressDetail,item.getAddress());

        helper.a(R.id.tv_distance, DistanceUtils.divide(item.getDistance(),1000,1)+"");
    }


}
