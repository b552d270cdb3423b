package com.torvivo.home.market.goods;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.utils.BannerIndicatorStyle;
import com.torvivo.home.common.utils.BannerJumpUtils;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The market home's banner: the slides' pictures; a tap follows the slide.
 */
class BannerObserver extends JavaObserver<List<BannerBean>> {
    final MarketHomeActivity activity;

    BannerObserver(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BannerBean> slides) {
        LoadingDialogUtil.dismiss();
        if (slides == null) {
            return;
        }
        List<String> images = new ArrayList<>();
        for (BannerBean slide : slides) {
            images.add(slide.getImage());
        }
        activity.mBanner.setImageLoader(new BannerIndicatorStyle(true))
                .setImages(images)
                .setOnBannerListener(position -> BannerJumpUtils.jump(activity, slides.get(position)))
                .start();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
