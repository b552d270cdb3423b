package com.torvivo.home.work.new_water_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.work.new_water_card.bean.WaterCardGiftBean;

/**
 * Keeps the card's gifts and coupon count and shows them; on failure giftBean stays null and
 * showGiftInfo asks for a retry.
 */
class LoadDetailObserver extends JavaObserver<WaterCardGiftBean> {
    final WaterCardDetailActivity activity;

    LoadDetailObserver(WaterCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WaterCardGiftBean bean) {
        LoadingDialogUtil.dismiss();
        activity.giftBean = bean;
        activity.showGiftInfo();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        activity.giftBean = null;
        activity.showGiftInfo();
    }
}
