/*
 * Holds a list of order project beans for a list view, but its row binding sets no views, so each
 * row shows only what the inflated layout already contains.
 */
package com.torvivo.home.adapter2;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.order.bean.OrderProjectItemBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderProjectAdapter extends BaseQuickAdapter<OrderProjectItemBean, BaseViewHolder> {

    /**
     * The pattern "0.00" always prints two decimal places; for example 3.5 becomes "3.50" and 12
     * becomes "12.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");
    private Context context;
    public OrderProjectAdapter(int layoutResId, @Nullable List<OrderProjectItemBean> data, Context context) {
        super(layoutResId, data);
        this.context= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProjectItemBean item) {
    }
}
