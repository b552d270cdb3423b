/*
 * Fills GoddsDetailActivity from the product detail reply: it stores the bean on the activity,
 * then sets the price views, name, description and, when there are pictures, the banner; a failure
 * only shows the message.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.utils.BannerIndicatorStyle;
import com.torvivo.home.market.bean.GoodsDetailBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The product: its pictures, price (and former price), sales, name and description.
 */
class GoodsDetailObserver extends JavaObserver<GoodsDetailBean> {
    final GoddsDetailActivity activity;

    GoodsDetailObserver(GoddsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoodsDetailBean detail) {
        LoadingDialogUtil.dismiss();
        // Stored before the null check, so a null reply also replaces an earlier bean with null.
        activity.goodsDetailBean = detail;
        if (detail == null) {
            return;
        }
        // Both prices pass through PriceUtils.divide with 100.0 and 2; the current one is
        // formatted by setPriceText, while the former one is simply prefixed with ¥.
        activity.setPriceText(PriceUtils.divide(detail.getPrice(), 100.0, 2), activity.moneyTv);
        activity.money2Tv.setText("¥" + PriceUtils.divide(detail.getOriginalPrice(), 100.0, 2));
        activity.goodsNameTv.setText(detail.getName());
        activity.descriptionTv.setText(detail.getDescription());
        if (detail.getImages() != null) {
            activity.mBanner.setImageLoader(new BannerIndicatorStyle(true)).setImages(detail.getImages()).start();
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
