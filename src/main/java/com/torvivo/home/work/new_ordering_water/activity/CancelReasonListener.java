package com.torvivo.home.work.new_ordering_water.activity;

import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;

/**
 * The reason picked in the cancel dialog asks for the refund.
 */
class CancelReasonListener implements NewBottomCancelDialog.OnReasonSelectedListener {
    final WaterOrderDetailActivity activity;

    CancelReasonListener(WaterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(int reasonIndex, String reason) {
        activity.applyRefund(reason);
    }
}
