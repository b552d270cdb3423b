/*
 * Adapts a list of RefundOrderBean for a BaseQuickAdapter. The base class inflates each row from
 * the given layout, and convert leaves the row's views as the layout defines them.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.torvivo.home.home.bean.RefundOrderBean;

import java.util.List;

public class RefundOrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RefundOrderBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public RefundOrderAdapter(int layoutResId, @Nullable List<RefundOrderBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, RefundOrderBean item) {
    }
}
