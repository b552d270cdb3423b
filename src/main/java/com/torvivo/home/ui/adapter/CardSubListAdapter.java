package com.torvivo.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.util.List;

/**
 * The options of a card-list filter; a tap on one is reported as a child click.
 */
public class CardSubListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CardSubListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_filter_item, item);
        helper.addOnClickListener(R.id.tv_filter_item);
    }
}
