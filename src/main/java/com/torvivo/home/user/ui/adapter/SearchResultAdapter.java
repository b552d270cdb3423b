/*
 * Binds each car model found by the search to a row. The picture is loaded through a Fresco drawee
 * view from a fixed base address joined with the item's image path, and the model name and price
 * are shown as plain text.
 */
package com.torvivo.home.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.user.car.bean.BrandInfoBean;

import java.util.List;

/**
 * Rows of the car search: the model's picture, name and price.
 */
public class SearchResultAdapter extends BaseQuickAdapter<BrandInfoBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<BrandInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandInfoBean item) {
        SimpleDraweeView image = helper.getView(R.id.index_image);
        // An image path of a/b.png becomes the base followed directly by a/b.png, with nothing
        // added between them.
        image.setImageURI("https://files.example/" + item.getBrandImage());
        helper.setText(R.id.tv_brand_name, item.getBrandName());
        helper.setText(R.id.tv_brand_price, item.getBrandPrice());
    }
}
