package com.torvivo.home.work.market.activity;

import com.torvivo.home.work.market.view.OrderPopup;

/**
 * The picked appointment time is shown (and sent with the order).
 */
class OrderPopupHandler implements OrderPopup.OnTimePickedListener {
    final MarketOrderSubmitActivity activity;

    OrderPopupHandler(MarketOrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePicked(String time) {
        activity.tvTime.setText(time);
    }
}
