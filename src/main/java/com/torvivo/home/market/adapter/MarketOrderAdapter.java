package com.torvivo.home.market.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.market.order.bean.MarketOrderBean;

import java.util.List;

public class MarketOrderAdapter extends g_2<MarketOrderBean, i> {

    public MarketOrderAdapter(int layoutResId, @Nullable List<MarketOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i helper, MarketOrderBean item) {
        helper.a(R.id.tv_orderNumber,""+item.getOrderNum());

        helper.a(R.id.tvStatusTip,getStatusText(item.getStatus()));
        final SimpleDraweeView draweeView = helper.b(R.id.id_ivImage);
        draweeView.setImageURI(item.getImage());

        helper.a(R.id.tvName,item.getProductname());

        helper.a(R.id.tv_remind,item.getSharingmdName());
        helper.a(R.id.tv_addressDetail,item.getAddress());
        if("1".equals(item.getStatus())){
            helper.a(R.id.tvGive,true);
        }else{
            helper.a(R.id.tvGive,false);
        }
        // register child click listeners
        helper.a(R.id.tvDetails);
        helper.a(R.id.tv_addressDetail);
        helper.a(R.id.tvGive);

    }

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
