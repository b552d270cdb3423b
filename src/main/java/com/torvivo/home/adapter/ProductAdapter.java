/*
 * Adapts a list of ProductInfoBean for a BaseQuickAdapter. The base class inflates each row from
 * the given layout, and convert leaves the row's views as the layout defines them.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.torvivo.home.home.bean.ProductInfoBean;

import java.util.List;

public class ProductAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ProductInfoBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public ProductAdapter(int layoutResId, @Nullable List<ProductInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProductInfoBean item) {
    }
}
