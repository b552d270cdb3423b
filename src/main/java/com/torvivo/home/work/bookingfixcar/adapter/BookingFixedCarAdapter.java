package com.torvivo.home.work.bookingfixcar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.util.StarBar;
import com.torvivo.home.work.bookingfixcar.bean.BookingFixedCarBean;

import java.util.List;

public class BookingFixedCarAdapter extends g_2<BookingFixedCarBean, i> {

    public BookingFixedCarAdapter(int layoutResId, @Nullable List<BookingFixedCarBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i helper, BookingFixedCarBean item) {
        SimpleDraweeView storeLogo = helper.b(R.id.store_logo_iv);
        // image holds comma-separated entries, and only the first, trimmed, is shown. A value with
        // no comma is used whole.
        storeLogo.setImageURI(item.getImage().split(",")[0].trim());
        helper.a(R.id.store_name_tv, item.getName());
        StarBar starBar = helper.b(R.id.rating_bar);
        helper.a(R.id.work_time_tv,item.getYssj());
        helper.a(R.id.store_addr_tv, item.getAddress());
        helper.a(R.id.km_num_tv,item.getDistance());
        // The null and empty checks must come before parseFloat, because short-circuiting keeps
        // them from being parsed. A null, empty or zero score shows 暂无评分 and hides the stars. Any
        // other score must parse as a float.
        if (item.getScore()==null||"".equals(item.getScore())||Float.parseFloat(item.getScore()) == 0) {
            helper.a(R.id.store_score, "暂无评分");
            helper.a(R.id.no_comment_tv,true);
            helper.a(R.id.rating_bar,false);
            helper.d(R.id.store_score,ContextCompat.getColor(x, 2131099677));
        } else {
            helper.a(R.id.store_score, item.getScore() + "分");
            helper.a(R.id.no_comment_tv,false);
            helper.a(R.id.rating_bar,true);
            starBar.setStarMark(Float.parseFloat(item.getScore()));
            helper.d(R.id.store_score,ContextCompat.getColor(x, R.color.theme_blue));
        }
        helper.a(R.id.year_examine_icon);
        helper.a(R.id.box_proctect_icon);
        QMUILinearLayout llProjectLayout = helper.b(R.id.ll_project);
        llProjectLayout.a(x.getResources().getDimensionPixelSize(R.dimen.line_width_1dp),x.getResources().getDimensionPixelSize(R.dimen.line_width_1dp),0.5f);
    }
}
