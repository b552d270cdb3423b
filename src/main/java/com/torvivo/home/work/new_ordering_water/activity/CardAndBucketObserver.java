package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_ordering_water.bean.CardAndBucketBean;

/**
 * The prices, water card balances and empty buckets the order is priced with: kept, then the card
 * state and the prices are drawn.
 */
class CardAndBucketObserver extends JavaObserver<CardAndBucketBean> {
    final OrderingWaterActivity activity;

    CardAndBucketObserver(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CardAndBucketBean data) {
        LoadingDialogUtil.dismiss();
        if (data == null) {
            return;
        }
        activity.cardAndBucket = data;
        activity.tvKtxc.setText("可交还空桶：" + data.getBucketUnused());
        activity.refreshWaterCardState();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
