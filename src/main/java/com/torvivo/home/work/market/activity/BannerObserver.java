/*
 * Builds the featured banner of MarketHomeActivity from the reply: one image per product, in
 * order, with a click listener that opens the product at the same index; a failure just shows the
 * message.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.utils.BannerIndicatorStyle;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured products page through the banner; a tap opens the product.
 */
class BannerObserver extends JavaObserver<List<GoodsBean>> {
    final MarketHomeActivity activity;

    BannerObserver(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GoodsBean> featured) {
        LoadingDialogUtil.dismiss();
        if (featured == null) {
            return;
        }
        // Images are collected in list order, so a tap on banner position 2 opens featured.get(2).
        List<String> images = new ArrayList<>();
        for (GoodsBean goods : featured) {
            images.add(goods.getImage());
        }
        // The image loader and image list are set again on each success, so a pull-down refresh
        // rebuilds the banner from the new reply.
        activity.mBanner.setImageLoader(new BannerIndicatorStyle(true))
                .setImages(images)
                .setOnBannerListener(position -> GoddsDetailActivity.startWithGoods(activity, featured.get(position)))
                .start();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
