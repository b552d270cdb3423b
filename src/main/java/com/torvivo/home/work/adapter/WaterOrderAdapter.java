/*
 * Binds a WaterOrderListBean to an order row: the store name, address and phone come from the
 * first entry of its store list, alongside quantity, price, order time and a status label. The
 * order status decides which action views and the quantity-change area are visible. Refund,
 * delivery and cancel views are registered for clicks so the adapter's child click handler can act
 * on them. The order image is always the same bundled picture.
 */
package com.torvivo.home.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.WaterOrderListBean;
import com.torvivo.home.util.StatusTextUtil;

import java.util.List;

public class WaterOrderAdapter extends BaseQuickAdapter<WaterOrderListBean, BaseViewHolder> {

    private Context context;
    public WaterOrderAdapter(int layoutResId, @Nullable List<WaterOrderListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, WaterOrderListBean item) {
        WaterOrderListBean water = item;
        // A null store list means no store has taken the order yet, so a waiting message is shown
        // and address and phone fall back to empty text; otherwise index 0 is read.
        if (water.getSharingmd() != null) {
            holder.setText(R.id.tv_store_name, water.getSharingmd().get(0).getName());
        } else {
            holder.setText(R.id.tv_store_name, "请等待门店接单");
        }

        holder.setText(R.id.tv_number, "x" + water.getNumber());
        // 订单图片
        SimpleDraweeView img = holder.getView(R.id.iv_order_img);
        img.setActualImageResource(R.mipmap.permit_open_shutdown_bg);
        holder.setText(R.id.address_tv, water.getSharingmd() != null ? water.getSharingmd().get(0).getAddress() : "");
        holder.setText(R.id.tv_store_price, "¥" + water.getMoney());
        holder.setText(R.id.tv_create_time, "下单时间：" + water.getCreate_time());
        holder.setText(R.id.contact_way_tv, "联系方式：" + (water.getSharingmd() != null ? water.getSharingmd().get(0).getIphone() : ""));
        TextView weiquan = holder.getView(R.id.refundment_tv);
        TextView sendBack = holder.getView(R.id.peisong_tv);
        View lineView = holder.getView(R.id.line_view);
        LinearLayout modifyNumberLin = holder.getView(R.id.modify_number_lin);
        // Status 2 shows the delivery view and the quantity area, status 3 only the quantity area,
        // and any other status hides them; INVISIBLE keeps the two action views' space, while GONE
        // removes the quantity area and divider.
        if (water.getStatus() == 2) {
            sendBack.setVisibility(View.VISIBLE);
            weiquan.setVisibility(View.GONE);
            modifyNumberLin.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }else if(water.getStatus() == 3){
            weiquan.setVisibility(View.GONE);
            sendBack.setVisibility(View.GONE);
            modifyNumberLin.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }else{
            weiquan.setVisibility(View.INVISIBLE);
            sendBack.setVisibility(View.INVISIBLE);
            modifyNumberLin.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        // Types 2 with status 2 gets a fixed self-pickup label; every other combination takes its
        // text from StatusTextUtil.
        if (water.getTypes() == 2 && water.getStatus() == 2){
            holder.setText(R.id.status_tv, "待自取");
        }else {
            holder.setText(R.id.status_tv, StatusTextUtil.getShippingStatusText(water.getStatus()));
        }
        // Registering these ids routes taps on them to the adapter's item-child click listener
        // rather than the row click.
        holder.addOnClickListener(R.id.refundment_tv);
        holder.addOnClickListener(R.id.peisong_tv);
        holder.addOnClickListener(R.id.tv_cancel_order);
    }
}
