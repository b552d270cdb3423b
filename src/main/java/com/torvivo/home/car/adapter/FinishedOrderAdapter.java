package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.util.StatusTextUtil;

import java.util.List;

public class FinishedOrderAdapter extends g_2<WashCarOrderBean, i> {

    private Context context;

    public FinishedOrderAdapter(int layoutResId, @Nullable List<WashCarOrderBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(i helper, WashCarOrderBean item) {
        // Unlike WashCarOrderAdapter, sharingmd is read without a null check, so every item here
        // must carry one.
        helper.a(R.id.iv_item_wash_car_order_car_model, item.getSharingmd().getName());
        helper.a(R.id.iv_item_wash_car_order_price, item.getXcj());
        helper.a(R.id.iv_item_wash_car_order_car_type, item.getCar().getBrand_name());
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.b(R.id.iv_iv_item_wash_car_order_logo);
        // The brand image is always prefixed, so here it must be a relative path.
        simpleDraweeView.setImageURI( "https://cdn.example/"+item.getCar().getBrand_image());
        helper.a(R.id.iv_item_wash_car_order_finish_time, item.getTksj());
        helper.a(R.id.iv_item_wash_car_order_com, "评价:"+ StatusTextUtil.valueOrDash(item.getPingjia()));
        // The button text is set to empty on every bind.
        helper.a(R.id.item_wash_car_order_btn,"");
    }
}
