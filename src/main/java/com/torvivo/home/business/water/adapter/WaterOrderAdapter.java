/*
 * Binds one water-order row. The state code string drives both the state label (statusText) and
 * the action button's text (actionText), and it also decides whether the cancel button shows. Four
 * views report child clicks, for the list's owner to handle.
 */
package com.torvivo.home.business.water.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivo.home.R;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;

import java.util.List;

/**
 * The water orders of the new ordering (work/new_ordering_water/fragment/WaterOrderFragment):
 * store, state, buckets, money and time, with detail, the state's action, cancel and navigation as
 * child clicks.
 */
public class WaterOrderAdapter extends BaseQuickAdapter<NewWaterOrderBean, BaseViewHolder> {

    public WaterOrderAdapter(int layoutResId, @Nullable List<NewWaterOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewWaterOrderBean item) {
        // A null store map leaves the store name blank.
        holder.setText(R.id.tv_store_name, item.getSharingmdMap() != null ? item.getSharingmdMap().getName() : "");
        // The same code feeds both texts, e.g. "2" shows "进行中" with the button "取水码".
        holder.setText(R.id.tv_status, statusText(item.getStatus()));
        holder.setText(R.id.tv_number, "x" + item.getNumber());
        holder.setText(R.id.tv_money, "¥" + item.getMoney());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.btn_what, actionText(item.getStatus()));
        // setGone shows the cancel button when the condition is true: for state "0", or for state
        // "2" with types "1". E.g. state "2" with types "0" hides it.
        holder.setGone(R.id.btn_cancel, "0".equals(item.getStatus())
                || ("2".equals(item.getStatus()) && "1".equals(item.getTypes())));
        // All four views report through one child-click listener, which can tell them apart by
        // view id.
        holder.addOnClickListener(R.id.btn_detail, R.id.btn_what, R.id.btn_cancel, R.id.tv_daohang);
    }

    /**
     * Codes are compared as strings, so null, "6" and any unknown code fall through to "已完成".
     */
    private static String statusText(String status) {
        if ("0".equals(status)) return "待付款";
        if ("1".equals(status)) return "待接单";
        if ("2".equals(status)) return "进行中";
        if ("3".equals(status)) return "待评价";
        if ("4".equals(status) || "5".equals(status)) return "待收货";
        if ("7".equals(status)) return "已退款";
        return "已完成";
    }

    /**
     * Codes without an action of their own, such as "6", "7" or null, get "查看".
     */
    private static String actionText(String status) {
        if ("0".equals(status)) return "去付款";
        if ("1".equals(status)) return "退款";
        if ("2".equals(status)) return "取水码";
        if ("3".equals(status)) return "去评价";
        if ("4".equals(status) || "5".equals(status)) return "确认收货";
        return "查看";
    }
}
