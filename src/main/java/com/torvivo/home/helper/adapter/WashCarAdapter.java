/*
 * Binds each WashCarStoreBean.Content to a store row through convert, which BaseQuickAdapter calls
 * for each visible item with a possibly recycled holder. The book and navigate buttons are
 * registered so the list's child-click listener receives them along with the item's position.
 */
package com.torvivo.home.helper.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.TouchStarBar;

import java.util.List;

/**
 * The wash stores near the user: picture, name, score, opening hours, address, distance and the
 * wash prices; the book and navigate buttons are reported as child clicks.
 */
public class WashCarAdapter extends BaseQuickAdapter<WashCarStoreBean.Content, BaseViewHolder> {

    public WashCarAdapter(int layoutResId, @Nullable List<WashCarStoreBean.Content> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarStoreBean.Content item) {
        SimpleDraweeView image = helper.getView(R.id.iv_store_img);
        // Only a non-null picture is loaded; a null one leaves the view as the holder last had it.
        if (item.getTouxiang() != null) {
            image.setImageURI(item.getTouxiang());
        }
        helper.setText(R.id.tv_store_name, item.getName());
        TouchStarBar starBar = helper.getView(R.id.store_star_bar);
        // Display only: the bar must not take taps.
        starBar.setCanClick(false);
        starBar.setStarMark((float) item.getCommentScore());
        // Appending "" turns the numeric score into text, so 4.5 shows "4.5".
        helper.setText(R.id.tv_store_score, item.getCommentScore() + "");
        helper.setText(R.id.tv_store_time, item.getYssj());
        helper.setText(R.id.tv_store_address, item.getAddress());
        helper.setText(R.id.tv_store_distance, item.getDistance());
        // A null price blanks the field instead of showing 轿车¥null; a price of 30 shows 轿车¥30.
        helper.setText(R.id.tv_store_price, item.getCarWashingPrice() == null ? "" : "轿车¥" + item.getCarWashingPrice());
        helper.setText(R.id.tv_store_suv_price, item.getCarSuvWashingPrice() == null ? "" : "SUV¥" + item.getCarSuvWashingPrice());
        // Registered on every bind, so the adapter's child-click callback can tell book from
        // navigate by view id.
        helper.addOnClickListener(R.id.bt_book);
        helper.addOnClickListener(R.id.bt_nav);
    }
}
