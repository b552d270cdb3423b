package com.torvivo.home.work.expertsitting.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.a.a.g_2;
import com.previewlibrary.e_2;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图
 */
class PhotoClickListener implements g_2.b_2 {
    final ExpersittingOrderDetailActivity activity;
    final List imageUrls;
    final LinearLayoutManager layoutManager;

    PhotoClickListener(ExpersittingOrderDetailActivity activity, List imageUrls, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.layoutManager = layoutManager;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        List<UserViewInfo> datas = new ArrayList<>();
        for (String url : (List<String>) imageUrls) {
            datas.add(new UserViewInfo(url));
        }

        activity.updateThumbBounds(layoutManager, datas, layoutManager.findFirstVisibleItemPosition());
        e_2 builder = e_2.a(activity);
        builder.a(datas);
        builder.b(true);
        builder.a(position);
        builder.a(false);
        builder.a(e_2.a_2.Dot);
        builder.a();
    }
}
