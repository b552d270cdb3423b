package com.torvivo.home.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;
import com.torvivo.home.new_ordering_water.bean.TicketBean;

import java.util.List;

/**
 * The user's coupons. Two screens use it, each with its own item: new_ordering_water/activity/
 * TicketActivity lists TicketBean (name, amount and the order amount it needs; type is the kind
 * of order the list is for, 1 water, 2 wash), home/activity/MyDiscountTicketsActivity lists
 * MyDiscountTicketsBean (name, what it is for, the amount (sent in fen) and the end date).
 */
public class TicketAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int type;

    public TicketAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    public TicketAdapter(int layoutResId, @Nullable List<T> data, Activity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T data) {
        if (data instanceof TicketBean) {
            TicketBean item = (TicketBean) data;
            helper.setText(R.id.tv_coupon_name, item.getCouponName());
            helper.setText(R.id.tv_coupon_money, "¥" + item.getMoney());
            helper.setText(R.id.tv_coupon_limit, "满" + item.getLimitMoney() + "可用");
        } else {
            MyDiscountTicketsBean item = (MyDiscountTicketsBean) data;
            helper.setText(R.id.tv_ticket_name, item.getName());
            helper.setText(R.id.tv_ticket_product, item.getProductName());
            helper.setText(R.id.tv_ticket_money, item.getMoney() == null ? "" : "¥" + PriceUtils.divide(item.getMoney(), 100.0, 2));
            helper.setText(R.id.tv_ticket_time, item.getJstime() == null ? "" : "有效期至" + item.getJstime());
        }
    }
}
