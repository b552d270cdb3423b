/*
 * Fills one order row per MarketOrderBean. convert writes the order number, status text, image,
 * product name, the getSharingmdName value and the address into the row. It also shows or hides
 * tvGive by status and registers child-click ids, so taps on those views reach the adapter's child
 * click listener.
 */
package com.torvivo.home.market.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.market.order.bean.MarketOrderBean;

import java.util.List;

public class MarketOrderAdapter extends BaseQuickAdapter<MarketOrderBean, BaseViewHolder> {

    public MarketOrderAdapter(int layoutResId, @Nullable List<MarketOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketOrderBean item) {
        helper.setText(R.id.tv_orderNumber,""+item.getOrderNum());

        helper.setText(R.id.tvStatusTip,getStatusText(item.getStatus()));
        final SimpleDraweeView draweeView = helper.getView(R.id.id_ivImage);
        draweeView.setImageURI(item.getImage());

        helper.setText(R.id.tvName,item.getProductname());

        helper.setText(R.id.tv_remind,item.getSharingmdName());
        helper.setText(R.id.tv_addressDetail,item.getAddress());
        // Both branches set visibility because view holders are recycled. setGone's flag means
        // visible, so only status "1" shows tvGive and every other status hides it.
        if("1".equals(item.getStatus())){
            helper.setGone(R.id.tvGive,true);
        }else{
            helper.setGone(R.id.tvGive,false);
        }
        // register child click listeners
        helper.addOnClickListener(R.id.tvDetails);
        helper.addOnClickListener(R.id.tv_addressDetail);
        helper.addOnClickListener(R.id.tvGive);
        // MarketOrderStateFragment answers taps on these and on the whole item
        helper.addOnClickListener(R.id.btn_market_order_middle, R.id.btn_market_order_left, R.id.root);
        // and work/market's copy of that fragment on these (its item, market_order_item)
        helper.addOnClickListener(R.id.btn_view_local, R.id.btn_order_sign, R.id.cl_view);

    }

    /**
     * The status must not be null, because a switch on a null String throws NullPointerException.
     * Codes other than 1, 2 and 4 fall through to the last return.
     */
    String getStatusText(String status){
        switch (status) {
            case "1":
                return "";
            case "2":
                return "";
            case "4":
                return "";
        }
        return "";
    }
}
