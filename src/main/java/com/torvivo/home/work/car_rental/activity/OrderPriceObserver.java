/*
 * Takes the deposit string received for SubMitOrderActivity and formats it. It then adds the rent
 * fee and writes the deposit, the deposit note and the total to the screen. A failure only shows
 * its message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.ToastHelper;

/**
 * The deposit the user still owes for this rent: the amount to pay is the rent plus it.
 */
class OrderPriceObserver extends JavaObserver<String> {
    final SubMitOrderActivity activity;

    OrderPriceObserver(SubMitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String deposit) {
        activity.deposit = PriceUtils.format(deposit);
        // Both values are parsed back from their formatted text, so deposit and rentFee must be
        // numeric strings. For example, 500 and 300 add to 800, which is then formatted like the
        // deposit.
        activity.payMoney = PriceUtils.format(String.valueOf(PriceUtils.add(Double.parseDouble(activity.deposit), Double.parseDouble(activity.rentFee))));
        activity.tvYj.setText("¥" + activity.deposit);
        activity.tvYs.setText("含押金¥" + activity.deposit);
        activity.tvHj.setText("¥" + activity.payMoney);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
