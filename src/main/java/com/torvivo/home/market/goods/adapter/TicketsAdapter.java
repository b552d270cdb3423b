/*
 * Fills one coupon row from a DiscountTicketsBean. The amount and the threshold arrive in cents
 * and are each divided by 100 for display. The product name and the expiry time are shown exactly
 * as they arrive.
 */
package com.torvivo.home.market.goods.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.market.bean.DiscountTicketsBean;

import java.util.List;

/**
 * A coupon usable on the product: amount, threshold, the product it is for, expiry (amounts in
 * cents).
 */
public class TicketsAdapter extends BaseQuickAdapter<DiscountTicketsBean, BaseViewHolder> {
    public TicketsAdapter(int layoutResId, @Nullable List<DiscountTicketsBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountTicketsBean item) {
        // The amount is in cents, so for example a money of 500 becomes 5 yuan, shown after the ¥
        // sign.
        helper.setText(R.id.tv_ticket_money, "¥" + PriceUtils.divide(item.getMoney(), 100.0, 2));
        // The threshold is wrapped as "满…可用" (usable from this sum on), so for example a
        // limitMoney of 10000 is shown as usable from 100 yuan.
        helper.setText(R.id.tv_ticket_limit, "满" + PriceUtils.divide(item.getLimitMoney(), 100.0, 2) + "可用");
        helper.setText(R.id.tv_ticket_name, item.getCommercialProductName());
        // The expiry is shown as the raw string after "有效期至" (valid until), with no date parsing
        // or formatting.
        helper.setText(R.id.tv_ticket_time, "有效期至 " + item.getJstime());
    }
}
