package com.torvivo.home.business.market.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.market.order.bean.MarketOrderBean;

import java.util.List;

/**
 * A market order of work/market's MarketOrderStateFragment: number, state, product, amount, the
 * pickup store with its route, and the action of its state (pay when "1", cancel when "6"). The
 * card (cl_view), the route (btn_view_local) and the action (btn_order_sign) report taps.
 */
public class MarketOrderAdapter extends BaseQuickAdapter<MarketOrderBean, BaseViewHolder> {

    public MarketOrderAdapter(int layoutResId, @Nullable List<MarketOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketOrderBean item) {
        helper.setText(R.id.tv_order_number, "订单号：" + item.getOrderNum());
        helper.setText(R.id.tv_status, statusText(item.getStatus()));
        SimpleDraweeView image = helper.getView(R.id.iv_img);
        image.setImageURI(item.getImage());
        helper.setText(R.id.tv_name, item.getProductname());
        helper.setText(R.id.tv_money, "¥" + PriceUtils.divide(item.getPayPrice(), 100.0, 2));
        helper.setText(R.id.tv_store, item.getSharingmdName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setGone(R.id.btn_view_local, !TextUtils.isEmpty(item.getLng()));
        if ("1".equals(item.getStatus())) {
            helper.setGone(R.id.btn_order_sign, true);
            helper.setText(R.id.btn_order_sign, "去支付");
        } else if ("6".equals(item.getStatus())) {
            helper.setGone(R.id.btn_order_sign, true);
            helper.setText(R.id.btn_order_sign, "取消订单");
        } else {
            helper.setGone(R.id.btn_order_sign, false);
        }
        helper.addOnClickListener(R.id.cl_view, R.id.btn_view_local, R.id.btn_order_sign);
    }

    /** The states the order screens name: "1" unpaid, "6" paid (to pick up). */
    static String statusText(String status) {
        if ("1".equals(status)) {
            return "待付款";
        }
        if ("6".equals(status)) {
            return "待取货";
        }
        return "";
    }
}
