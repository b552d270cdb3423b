/*
 * Fills each brand row with the image, name and price from a BrandInfoBean. The bean's image value
 * is appended to a fixed file-host prefix to form the URI.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.user.car.bean.BrandInfoBean;

import java.util.List;

public class BrandInfoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BrandInfoBean, com.chad.library.adapter.base.BaseViewHolder> {


    private Context context;

    public BrandInfoAdapter(int layoutResId, @Nullable List<BrandInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BrandInfoBean item) {
        SimpleDraweeView view = helper.getView(R.id.index_image);
        view.setImageURI("https://files.example/" + item.getBrandImage());

        helper.setText(R.id.tv_brand_name, item.getBrandName() );
        helper.setText(R.id.tv_brand_price, item.getBrandPrice());
        // Registers the container as a child click target. The owner's item-child-click listener
        // then receives taps on it together with the row position.
        helper.addOnClickListener(R.id.llcontainer);
    }
}
