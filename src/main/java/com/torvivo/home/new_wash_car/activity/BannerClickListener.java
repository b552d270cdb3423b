/*
 * Opens the store's pictures in a full-screen preview that starts at the banner position tapped,
 * using the list of pictures given when the listener is built.
 */
package com.torvivo.home.new_wash_car.activity;

import com.previewlibrary.GPreviewBuilder;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * A tap on the store's pictures opens them full screen at the tapped one.
 */
class BannerClickListener implements OnBannerListener {

    final WashCarStoreDetailActivity activity;
    final List<UserViewInfo> urls;

    BannerClickListener(WashCarStoreDetailActivity activity, List<UserViewInfo> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position becomes the start index, so urls must list the pictures in the
        // banner's own order, and the number indicator shows a count such as 2/5.
        GPreviewBuilder.from(activity)
                .setData(urls)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
