package com.torvivo.home.work.washcar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.g_2;
import com.chad.library.a.a.i;
import com.facebook.drawee.d.r;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.StarBar;

import java.util.List;

public class NearbyStoreAdapter extends g_2<StoreInfoBean, i> {
    public NearbyStoreAdapter(int layoutResId, @Nullable List<StoreInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(i helper, StoreInfoBean item) {
        SimpleDraweeView simpleDraweeView = helper.b(R.id.item_store_head_pic);
        simpleDraweeView.getHierarchy().a(r.b_2.a);
        // relative avatar paths are resolved against the server host
        if (item.getTouxiang().startsWith("http")) {
            simpleDraweeView.setImageURI(item.getTouxiang());
        } else {
            // The prefix ends in a slash, so a stored path that starts with a slash gets two.
            simpleDraweeView.setImageURI("https://images.example/" + item.getTouxiang());
        }
        helper.a(R.id.item_store_name_tv, item.getName());
        // The value is joined as is, with no space or rounding, so 2.35 shows as "2.35km".
        helper.a(R.id.item_store_distance_tv, item.getJuli() + "km");
        helper.a(R.id.item_store_address_tv, item.getAddress());
        //设置评分
        StarBar starBar = helper.b(R.id.item_store_star_sb);
        // The bar and the grade text both read penfen. A null score throws before either is set.
        starBar.setStarMark(item.getPenfen().floatValue());
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);
        helper.a(R.id.item_store_grade_tv, item.getPenfen() + "");
        helper.a(R.id.item_store_open_now_tv);
        helper.a(R.id.item_store_please_consult_tv);
    }
}
