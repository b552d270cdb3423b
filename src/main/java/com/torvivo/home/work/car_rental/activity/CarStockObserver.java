package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.ToastHelper;

/**
 * The car's stock for the rental days. With a car free, the rent is set (an offer's price, else
 * the lowest day price times the days) and the price with the deposit is asked for.
 */
class CarStockObserver extends JavaObserver<Integer> {
    final SubMitOrderActivity activity;

    CarStockObserver(SubMitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer stock) {
        if (stock == null || stock <= 0) {
            ToastHelper.INSTANCE.show(activity, "该车型库存不足");
            return;
        }
        if (activity.isDiscount == 1) {
            activity.rentFee = PriceUtils.format(String.valueOf(activity.orderMap.get("money")));
        } else {
            activity.rentFee = PriceUtils.format(String.valueOf(PriceUtils.multiply(activity.carBean.getLowMoney(), activity.num)));
        }
        activity.tvZj.setText("¥" + activity.rentFee);
        activity.requestOrderPrice();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
