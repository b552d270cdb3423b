package com.torvivo.home.work.new_ordering_water.activity;

import android.view.View;

/**
 * "I see" on the delivery fee rule: the dialog closes itself, nothing else is to do.
 */
class DeliveryRuleConfirmListener implements View.OnClickListener {
    final OrderingWaterActivity activity;

    DeliveryRuleConfirmListener(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
