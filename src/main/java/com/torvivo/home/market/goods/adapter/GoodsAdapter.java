/*
 * Fills one product cell of a BaseQuickAdapter grid from a GoodsBean. It loads the picture with
 * Fresco and shows the name and subtitle as given. The price arrives in cents and is turned into
 * yuan before it is shown.
 */
package com.torvivo.home.market.goods.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.market.bean.GoodsBean;

import java.util.List;

/**
 * A product of the native market's grids: picture, name, subtitle, price (cents shown as yuan).
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<GoodsBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The picture view is a Fresco SimpleDraweeView, which loads the image itself from the URI
        // string it is given.
        SimpleDraweeView image = helper.getView(R.id.iv_goods);
        image.setImageURI(item.getImage());
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_goods_subtitle, item.getSubtittle());
        // The cents are divided by 100.0 at scale 2, so for example a price of 1990 becomes 19.9
        // yuan and is shown after the ¥ sign.
        helper.setText(R.id.tv_goods_price, "¥" + PriceUtils.divide(item.getPrice(), 100.0, 2));
    }
}
