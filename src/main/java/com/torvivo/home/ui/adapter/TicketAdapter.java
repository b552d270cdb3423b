package com.torvivo.home.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.new_ordering_water.bean.TicketBean;

import java.util.List;

/**
 * The user's coupons (new_ordering_water/activity/TicketActivity): name, amount and the order
 * amount it needs. type is the kind of order the list is for (1 water, 2 wash).
 */
public class TicketAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    private final int type;

    public TicketAdapter(int layoutResId, @Nullable List<TicketBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketBean item) {
        holder.setText(R.id.tv_coupon_name, item.getCouponName());
        holder.setText(R.id.tv_coupon_money, "¥" + item.getMoney());
        holder.setText(R.id.tv_coupon_limit, "满" + item.getLimitMoney() + "可用");
    }
}
