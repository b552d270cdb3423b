package com.torvivo.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torvivo.home.R;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.StarBar;

import java.util.List;

public class StoreAdapter extends com.chad.library.a.a.g_2<StoreInfoBean, com.chad.library.a.a.i> {

    private Context context;

    public StoreAdapter(int layoutResId, @Nullable List<StoreInfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void a(com.chad.library.a.a.i helper, StoreInfoBean item) {
        SimpleDraweeView storeLogo = helper.b(R.id.iv_store_logo);
        // Values starting with "http" are used as they are, and others get the image host prefix.
        // getTouxiang must be non-null.
        if (item.getTouxiang().startsWith("http")){
            storeLogo.setImageURI(item.getTouxiang());
        }else {
            storeLogo.setImageURI("https://files.example/" + item.getTouxiang());
        }
        helper.a(R.id.tv_store_name, item.getName() );
        // The value gets a "km" suffix with no rounding, so 2.5 shows as "2.5km".
        helper.a(R.id.tv_distance, item.getJuli() + "km" );
        helper.a(R.id.tv_address, item.getAddress() );
        helper.a(R.id.tv_time, item.getYssj() );
        StarBar starBar = helper.b(R.id.starBar);
        // penfen must be non-null, because floatValue is called on it.
        starBar.setStarMark(item.getPenfen().floatValue());
        // The rating bar is display-only in list rows.
        starBar.setClickable(false);
        starBar.setFilterTouchesWhenObscured(false);

        helper.a(R.id.ll_goto);
        helper.a(R.id.ll_detail);

        QMUILinearLayout llProjectLayout = helper.b(R.id.ll_store);
        llProjectLayout.a(
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                context.getResources().getDimensionPixelSize(R.dimen.dp_12),
                0.5f
        );
    }
}
