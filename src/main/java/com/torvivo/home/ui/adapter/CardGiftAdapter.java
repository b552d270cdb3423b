/*
 * Binds one gift that comes with a wash card per row: its picture, name, count and price.
 * BaseQuickAdapter calls convert for each visible row and reuses row views.
 */
package com.torvivo.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardDetailBean;

import java.util.List;

/**
 * The gifts that come with a wash card: picture, name, number and price.
 */
public class CardGiftAdapter extends BaseQuickAdapter<WashCarCardDetailBean.CardGifts, BaseViewHolder> {

    public CardGiftAdapter(int layoutResId, @Nullable List<WashCarCardDetailBean.CardGifts> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarCardDetailBean.CardGifts item) {
        SimpleDraweeView image = helper.getView(R.id.iv_gift_img);
        // A gift without an image URI leaves the view untouched, so a reused row keeps the picture
        // it last showed.
        if (item.getGiftImg() != null) {
            image.setImageURI(item.getGiftImg());
        }
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        // For example, a count of 2 shows as "x2", and a price of 30 shows as "¥30" on the next
        // line.
        helper.setText(R.id.tv_gift_num, "x" + item.getGiftNum());
        helper.setText(R.id.tv_gift_price, "¥" + item.getGiftPrice());
    }
}
