/*
 * Binds each string of a list into the text view of its row, using the row layout passed to the
 * constructor.
 */
package com.torvivo.home.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;

import java.util.List;

public class ItemTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private Context context;

    public ItemTextAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Runs for every row bound, recycled ones included, so each row always shows its current
        // item's text.
        helper.setText(R.id.text, item);
    }

}
