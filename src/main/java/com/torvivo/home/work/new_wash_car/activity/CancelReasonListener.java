package com.torvivo.home.work.new_wash_car.activity;

import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;

/**
 * The reason picked in the cancel dialog: the order is closed with it.
 */
class CancelReasonListener implements NewBottomCancelDialog.OnReasonSelectedListener {

    final WashCarOrderDetailActivity activity;

    CancelReasonListener(WashCarOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(int reasonIndex, String reason) {
        activity.submitCancelApply(reason);
    }
}
