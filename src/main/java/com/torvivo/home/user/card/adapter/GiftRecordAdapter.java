/*
 * Binds each transfer record to a row of four texts: card name, count, the recipient's phone
 * behind a fixed label, and the creation time as sent.
 */
package com.torvivo.home.user.card.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.user.wallet.bean.KqRecordBean;

import java.util.List;

/**
 * One card given to a friend: the card, how many, to whom and when.
 */
public class GiftRecordAdapter extends BaseQuickAdapter<KqRecordBean.Data, BaseViewHolder> {

    public GiftRecordAdapter(int layoutResId, @Nullable List<KqRecordBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KqRecordBean.Data item) {
        helper.setText(R.id.tv_name, item.getCardName());
        // A count of 2 shows as x2.
        helper.setText(R.id.tv_num, "x" + item.getNumber());
        // The label is fixed text; only the phone number comes from the item.
        helper.setText(R.id.tv_phone, "转赠给：" + item.getRecipientPhone());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
