/*
 * Binds each coupon to a row of three texts: the amount behind a yuan sign, the name, and the
 * validity text as the item gives it.
 */
package com.torvivo.home.user.coupon.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;

import java.util.List;

/**
 * A coupon: its amount, name and validity.
 */
public class KaTypeAdapter extends BaseQuickAdapter<MyDiscountTicketsBean, BaseViewHolder> {

    public KaTypeAdapter(int layoutResId, @Nullable List<MyDiscountTicketsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountTicketsBean item) {
        // An amount of 10 shows as ¥10; the value is used as given, with no rounding.
        helper.setText(R.id.tv_money, "¥" + item.getMoney());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getJstime());
    }
}
