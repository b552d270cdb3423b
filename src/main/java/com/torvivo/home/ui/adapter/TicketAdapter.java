package com.torvivo.home.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;

import java.util.List;

/**
 * The user's discount tickets: name, what it is for, the amount (sent in fen) and the end date.
 */
public class TicketAdapter extends BaseQuickAdapter<MyDiscountTicketsBean, BaseViewHolder> {

    public TicketAdapter(int layoutResId, @Nullable List<MyDiscountTicketsBean> data, Activity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountTicketsBean item) {
        helper.setText(R.id.tv_ticket_name, item.getName());
        helper.setText(R.id.tv_ticket_product, item.getProductName());
        helper.setText(R.id.tv_ticket_money, item.getMoney() == null ? "" : "¥" + PriceUtils.divide(item.getMoney(), 100.0, 2));
        helper.setText(R.id.tv_ticket_time, item.getJstime() == null ? "" : "有效期至" + item.getJstime());
    }
}
