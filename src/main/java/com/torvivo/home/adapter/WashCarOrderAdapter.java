/*
 * Shows car-wash orders with the store name, car brand logo and name, creation time, price, wash
 * station and status label. The status decides which action buttons are visible. Labels come from
 * StatusTextUtil, and taps on the refund and comment buttons reach the owner as child clicks.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.util.StatusTextUtil;

import java.util.List;

public class WashCarOrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WashCarOrderBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public WashCarOrderAdapter(int layoutResId, @Nullable List<WashCarOrderBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WashCarOrderBean item) {
        // An order without an assigned store shows a waiting-for-store-acceptance message in place
        // of a store name.
        if (item.getSharingmd() != null){
            helper.setText(R.id.tv_store_name, item.getSharingmd().getName() );

        }else {
            helper.setText(R.id.tv_store_name, "请等待门店接单" );

        }
        SimpleDraweeView ivLogo = helper.getView(R.id.iv_car_logo);
        // The brand image path is appended to the fixed file-host prefix.
        ivLogo.setImageURI("https://files.example/" + item.getCar().getBrand_image());
        helper.setText(R.id.tv_car, item.getCar().getBrand_name() );
        helper.setText(R.id.tv_order_time, item.getCreate_time());
        helper.setText(R.id.tv_price, item.getXcj() );
        // The station value is prefixed with a "station:" label, and StatusTextUtil.valueOrDash
        // formats it for display.
        helper.setText(R.id.tv_location, "工位：" + StatusTextUtil.valueOrDash(item.getGw()));

        TextView tvRefund = helper.getView(R.id.tv_refund);
        TextView tvComment = helper.getView(R.id.tv_comment);
        View llViewLine = helper.getView(R.id.ll_vert_line);
        LinearLayout llModify = helper.getView(R.id.ll_modify);

        // Status 1 shows refund and hides comment. Status 4 shows comment and hides refund. In
        // both cases the action bar and divider are visible. Any other status makes both buttons
        // INVISIBLE, which keeps their space, and removes the action bar and divider with GONE.
        if (item.getStatus() == 1){
            tvRefund.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.GONE);
            llModify.setVisibility(View.VISIBLE);
            llViewLine.setVisibility(View.VISIBLE);
        }else if (item.getStatus() == 4){
            tvRefund.setVisibility(View.GONE);
            tvComment.setVisibility(View.VISIBLE);
            llModify.setVisibility(View.VISIBLE);
            llViewLine.setVisibility(View.VISIBLE);
        }else {
            tvRefund.setVisibility(View.INVISIBLE);
            tvComment.setVisibility(View.INVISIBLE);
            llModify.setVisibility(View.GONE);
            llViewLine.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_state, StatusTextUtil.getOrderStatusText(item.getStatus()) );

        // Both buttons are registered on every row, including rows where they are hidden.
        helper.addOnClickListener(R.id.tv_refund).addOnClickListener(R.id.tv_comment);


    }
}
