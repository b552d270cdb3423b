/*
 * Opens a full-screen preview of an image list when a thumbnail item is tapped. Each URL is
 * wrapped in a UserViewInfo, and the activity then fills in thumbnail bounds starting from the
 * first visible position. The preview builder is then started at the tapped position, with
 * drag-to-dismiss and dot indicators.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图
 */
class PhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExpersittingOrderDetailActivity activity;
    final List imageUrls;
    final LinearLayoutManager layoutManager;

    PhotoClickListener(ExpersittingOrderDetailActivity activity, List imageUrls, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<UserViewInfo> datas = new ArrayList<>();
        for (String url : (List<String>) imageUrls) {
            datas.add(new UserViewInfo(url));
        }

        activity.updateThumbBounds(layoutManager, datas, layoutManager.findFirstVisibleItemPosition());
        GPreviewBuilder builder = GPreviewBuilder.from(activity);
        builder.setData(datas);
        builder.setDrag(true);
        // The tapped adapter position becomes the first preview page, so adapter order has to
        // match the order of imageUrls.
        builder.setCurrentIndex(position);
        builder.setSingleFling(false);
        builder.setType(GPreviewBuilder.IndicatorType.Dot);
        builder.start();
    }
}
