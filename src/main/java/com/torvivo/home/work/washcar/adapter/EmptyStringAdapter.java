/*
 * Adapter over a list of strings whose rows only inflate the given layout; no item data is bound
 * to them.
 */
package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmptyStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmptyStringAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
