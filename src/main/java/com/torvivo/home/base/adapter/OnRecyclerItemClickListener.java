package com.torvivo.home.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a list item, handed on by the adapters that take setItemClickListener.
 */
public interface OnRecyclerItemClickListener {
    boolean onItemClick(BaseQuickAdapter adapter, View view, int position);
}
