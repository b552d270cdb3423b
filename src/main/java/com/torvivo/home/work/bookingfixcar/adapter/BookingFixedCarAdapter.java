/*
 * Binds one store row for each BookingFixedCarBean: logo, name, hours, address, distance, and a
 * score shown either as stars or as a "no rating" text. Clicks on the two icon views are
 * registered through the base adapter's child-click mechanism, for the owning screen to handle.
 */
package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.util.TouchStarBar;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;

import java.util.List;

public class BookingFixedCarAdapter extends BaseQuickAdapter<BookingFixedCarBean, BaseViewHolder> {

    public BookingFixedCarAdapter(int layoutResId, @Nullable List<BookingFixedCarBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingFixedCarBean item) {
        SimpleDraweeView storeLogo = helper.getView(R.id.store_logo_iv);
        // Loads only the first entry of the comma-separated image field, trimmed, so "a.jpg,
        // b.jpg" loads "a.jpg". getImage must not return null.
        storeLogo.setImageURI(item.getImage().split(",")[0].trim());
        helper.setText(R.id.store_name_tv, item.getName());
        TouchStarBar starBar = helper.getView(R.id.rating_bar);
        helper.setText(R.id.work_time_tv,item.getYssj());
        helper.setText(R.id.store_addr_tv, item.getAddress());
        helper.setText(R.id.km_num_tv,item.getDistance());
        // Null, empty, or a value that parses to 0 counts as unrated. The order of checks means
        // parseFloat runs only on a non-empty string, but a non-numeric score still throws
        // NumberFormatException.
        if (item.getScore()==null||"".equals(item.getScore())||Float.parseFloat(item.getScore()) == 0) {
            helper.setText(R.id.store_score, "暂无评分");
            helper.setGone(R.id.no_comment_tv,true);
            helper.setGone(R.id.rating_bar,false);
            helper.setTextColor(R.id.store_score,ContextCompat.getColor(mContext, R.color.colorTextDark));
        } else {
            helper.setText(R.id.store_score, item.getScore() + "分");
            helper.setGone(R.id.no_comment_tv,false);
            helper.setGone(R.id.rating_bar,true);
            // The star bar gets the same parsed value as the text, so "4.5" shows 4.5分 and sets
            // 4.5 stars.
            starBar.setStarMark(Float.parseFloat(item.getScore()));
            helper.setTextColor(R.id.store_score,ContextCompat.getColor(mContext, R.color.theme_blue));
        }
        helper.addOnClickListener(R.id.year_examine_icon);
        helper.addOnClickListener(R.id.box_proctect_icon);
        QMUILinearLayout llProjectLayout = helper.getView(R.id.ll_project);
        // Passes the 1dp line-width dimension as both the corner radius and the shadow elevation,
        // with 0.5 as the shadow alpha.
        llProjectLayout.setRadiusAndShadow(mContext.getResources().getDimensionPixelSize(R.dimen.line_width_1dp),mContext.getResources().getDimensionPixelSize(R.dimen.line_width_1dp),0.5f);
    }
}
