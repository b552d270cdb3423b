package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.ToastHelper;

/**
 * The renewal's rent as the server prices it for this user: the total is it plus the overtime fee.
 */
class RenewalSubscriber extends JavaObserver<String> {
    final RenewalActivity activity;

    RenewalSubscriber(RenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String price) {
        activity.rentMoney = PriceUtils.formatPrice(price);
        activity.totalMoney = PriceUtils.formatPrice(String.valueOf(PriceUtils.add(Double.parseDouble(activity.delayMoney), Double.parseDouble(activity.rentMoney))));
        activity.tvZj.setText("¥" + activity.rentMoney);
        activity.tvHj.setText("¥" + activity.totalMoney);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
