/*
 * Binds coupon rows for a RecyclerView. BaseQuickAdapter calls convert for each shown item, which
 * writes the bean's name, money and jstime into three text views.
 */
package com.torvivo.home.coupon.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.coupon.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private Context context;
    public CouponAdapter(int layoutResId, @Nullable List<CouponBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, item.getMoney());// 金额
        // Concatenating with "" turns jstime into a String whatever its type, and a null value
        // shows as "null".
        helper.setText(R.id.tv_time, item.getJstime()+"");

    }

}
