/*
 * Binds a WashCarOrderBean to an order row: shop name with a "--" fallback, car brand, a
 * display-only star rating with its score, tip text, price, time, brand logo and a status caption
 * from StatusTextUtil.getReviewStatusText. The constructor stores a type string next to the
 * context.
 */
package com.torvivo.home.car.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.util.StatusTextUtil;

import java.util.List;

public class FreeOrderAdapter extends BaseQuickAdapter<WashCarOrderBean, BaseViewHolder> {

    private Context context;
    private String type;
    public FreeOrderAdapter(int layoutResId, @Nullable List<WashCarOrderBean> data, Context context,String type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarOrderBean item) {
        // Only the shop is null-checked here. getCar and getPingfen are dereferenced directly, so
        // they must be non-null.
        if(item.getSharingmd() != null){
            helper.setText(R.id.item_wash_car_order_tv_name, item.getSharingmd().getName());
        }else {
            helper.setText(R.id.item_wash_car_order_tv_name, "--");
        }

        helper.setText(R.id.iv_item_wash_car_order_car_model, item.getCar().getBrand_name());
        TouchStarBar starBar = (TouchStarBar) helper.getView(R.id.item_wash_car_order_com);
        // The BigDecimal score is narrowed to float for the star bar.
        starBar.setStarMark(item.getPingfen().floatValue());
        // With clicks disabled, the bar stays read-only inside a list row.
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);
        // The text uses BigDecimal.toString, so the scale is kept; a score stored as 4.50 shows as
        // "4.50分".
        helper.setText(R.id.item_wash_car_order_tv_com_score, item.getPingfen()+"分");
        helper.setText(R.id.item_wash_car_order_tv_tip, item.getTd_dec());
        helper.setText(R.id.item_wash_car_order_tv_price, item.getXcj());
        helper.setText(R.id.item_wash_car_order_tv_time, item.getMd_time());
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.iv_logo);
        // A value starting with "http" loads directly. Anything else is appended to the fixed base
        // URL.
        if (item.getCar().getBrand_image().startsWith("http")) {
            simpleDraweeView.setImageURI(item.getCar().getBrand_image());
        } else {
            simpleDraweeView.setImageURI("https://cdn.example/" + item.getCar().getBrand_image());
        }
        helper.setText(R.id.item_wash_car_order_btn,StatusTextUtil.getReviewStatusText(item.getMd_status()));

    }
}
