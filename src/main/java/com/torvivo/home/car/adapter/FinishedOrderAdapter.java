/*
 * Fills a finished wash-order row from a WashCarOrderBean: shop name, price, brand name and logo,
 * finish time, and a review line whose empty values StatusTextUtil.valueOrDash replaces.
 * getSharingmd and getCar are dereferenced without checks, so both must be non-null.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.util.StatusTextUtil;

import java.util.List;

public class FinishedOrderAdapter extends BaseQuickAdapter<WashCarOrderBean, BaseViewHolder> {

    private Context context;

    public FinishedOrderAdapter(int layoutResId, @Nullable List<WashCarOrderBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarOrderBean item) {
        helper.setText(R.id.iv_item_wash_car_order_car_model, item.getSharingmd().getName());
        helper.setText(R.id.iv_item_wash_car_order_price, item.getXcj());
        helper.setText(R.id.iv_item_wash_car_order_car_type, item.getCar().getBrand_name());
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.iv_iv_item_wash_car_order_logo);
        // The brand image path is always appended to the fixed base URL, with no "http" test.
        simpleDraweeView.setImageURI( "https://cdn.example/"+item.getCar().getBrand_image());
        helper.setText(R.id.iv_item_wash_car_order_finish_time, item.getTksj());
        helper.setText(R.id.iv_item_wash_car_order_com, "评价:"+ StatusTextUtil.valueOrDash(item.getPingjia()));
        // Clearing the button text keeps a recycled row from showing text left by another item.
        helper.setText(R.id.item_wash_car_order_btn,"");
    }
}
