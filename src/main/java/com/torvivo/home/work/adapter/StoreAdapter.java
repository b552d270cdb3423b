/*
 * Fills a store card row from a StoreInfoBean with the avatar, name, distance in km, address and
 * opening hours, and gives the card rounded corners and a shadow. Clicks on two child views are
 * registered with the adapter so its item-child click listener can handle them. The kept Context
 * is used only to read the corner radius dimension.
 */
package com.torvivo.home.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreInfoBean, BaseViewHolder> {

    private Context context;
    public StoreAdapter(int layoutResId, @Nullable List<StoreInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreInfoBean item) {
        StoreInfoBean store = item;

        SimpleDraweeView headPic = holder.getView(R.id.iv_head_pic);
        // A value already starting with http is used as given; any other value is treated as a
        // path and prefixed with a fixed base address.
        if(store.getTouxiang().startsWith("http")){
            headPic.setImageURI(store.getTouxiang());
        }else{
            headPic.setImageURI("https://img.example/" + store.getTouxiang());
        }
        holder.setText(R.id.tv_store_name, store.getName());
        // Distance is shown as the raw value with km appended, with no formatting or rounding
        // here.
        holder.setText(R.id.project_distance_tv, store.getJuli() + "km");
        holder.setText(R.id.address_tv, store.getAddress());
        //营业时间
        holder.setText(R.id.length_tv, store.getYssj());
        holder.addOnClickListener(R.id.iv_quan_pic);
        holder.addOnClickListener(R.id.work_change);
        QMUILinearLayout qmuiLinearLayout = holder.getView(R.id.ql_project_layout);
        // The same dimension is passed for both of the first two arguments, with 0.5f as the last.
        qmuiLinearLayout.setRadiusAndShadow(context.getResources().getDimensionPixelSize(R.dimen.project_item_layout_radius),
                context.getResources().getDimensionPixelSize(R.dimen.project_item_layout_radius),
                0.5f);
    }
}
