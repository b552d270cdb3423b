/*
 * Shows nearby stores as rounded cards with a logo, name, distance, address, opening hours and a
 * display-only star rating. Taps on the navigate area and the details area reach the owner as
 * separate child clicks.
 */
package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.TouchStarBar;

import java.util.List;

public class StoreAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<StoreInfoBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public StoreAdapter(int layoutResId, @Nullable List<StoreInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, StoreInfoBean item) {
        SimpleDraweeView storeLogo = helper.getView(R.id.iv_store_logo);
        // A value that already starts with "http" is used as the URI unchanged. Any other value is
        // treated as a path and gets the file-host prefix.
        if (item.getTouxiang().startsWith("http")){
            storeLogo.setImageURI(item.getTouxiang());
        }else {
            storeLogo.setImageURI("https://files.example/" + item.getTouxiang());
        }
        helper.setText(R.id.tv_store_name, item.getName() );
        // The distance value is shown with "km" appended, for example 2.5 becomes "2.5km".
        helper.setText(R.id.tv_distance, item.getJuli() + "km" );
        helper.setText(R.id.tv_address, item.getAddress() );
        helper.setText(R.id.tv_time, item.getYssj() );
        TouchStarBar starBar = helper.getView(R.id.starBar);
        // The rating is converted to float for the star bar. Setting it not clickable keeps the
        // bar display-only inside the list.
        starBar.setStarMark(item.getPenfen().floatValue());
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);

        // The two areas are separate child click targets, so the owner can route navigation and
        // details differently for the same position.
        helper.addOnClickListener(R.id.ll_goto);
        helper.addOnClickListener(R.id.ll_detail);

        QMUILinearLayout llProjectLayout = helper.getView(R.id.ll_store);
        llProjectLayout.setRadiusAndShadow(
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                0.5f
        );
    }
}
