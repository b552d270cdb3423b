/*
 * Takes the coupon list reply and puts it into the activity's tickets list, then tells the adapter
 * to redraw. On failure it shows the server's message instead. On both paths it first closes the
 * loading dialog.
 */
package com.torvivo.home.market.goods;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.bean.DiscountTicketsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The coupons fill the list the adapter shows (the one item taps read).
 */
class TicketsObserver extends JavaObserver<List<DiscountTicketsBean>> {
    final DiscountTicketsActivity activity;

    TicketsObserver(DiscountTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<DiscountTicketsBean> tickets) {
        LoadingDialogUtil.dismiss();
        // Clearing first makes each reply replace the coupons rather than add to them, and a null
        // reply leaves the list empty.
        activity.tickets.clear();
        if (tickets != null) {
            activity.tickets.addAll(tickets);
        }
        // The list is changed in place, so the adapter has to be told, or the rows would still
        // show the old coupons.
        activity.ticketsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
