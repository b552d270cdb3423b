/*
 * Binds a wash-card item to each row and reports taps by card id. The constructor installs one
 * item-click handler, which checks for a listener that can be set later with
 * setOnCardClickListener.
 */
package com.torvivo.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardBean;

import java.util.List;

/**
 * The wash cards on sale: name, price for a number of washes, city and sales; a tap on a card
 * reports its id.
 */
public class CardListAdapter extends BaseQuickAdapter<WashCarCardBean.Data, BaseViewHolder> {

    public interface OnCardClickListener {
        void onCardClick(String cardId);
    }

    private OnCardClickListener onCardClickListener;

    public CardListAdapter(int layoutResId, @Nullable List<WashCarCardBean.Data> data) {
        super(layoutResId, data);
        // The listener field is read only at click time, so it can be set after construction.
        // While it is null, taps do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            if (onCardClickListener != null) {
                // position indexes the adapter's current data, so the id always belongs to the row
                // that was tapped.
                onCardClickListener.onCardClick(getData().get(position).getId());
            }
        });
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        onCardClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarCardBean.Data item) {
        helper.setText(R.id.tv_card_name, item.getCardName());
        // For example, a price of 99 with a usage count of 10 shows as "¥99/10次".
        helper.setText(R.id.tv_card_price, "¥" + item.getCardPrice() + "/" + item.getUsageCount() + "次");
        helper.setText(R.id.tv_card_city, item.getCityName());
        helper.setText(R.id.tv_card_sale, item.getSaleNum() + "人已购买");
        // A null gift text is replaced with an empty string so that a reused row doesn't show the
        // previous card's gift.
        helper.setText(R.id.tv_card_gift, item.getCardGift() == null ? "" : item.getCardGift());
    }
}
