package com.torvivo.home.work.new_ordering_water.fragment;

import com.torvivo.home.work.new_ordering_water.view.NewBottomCancelDialog;

/**
 * The reason picked in the cancel dialog asks for the order's refund.
 */
class RefundReasonListener implements NewBottomCancelDialog.OnReasonSelectedListener {
    final WaterOrderFragment fragment;
    final String id;

    RefundReasonListener(WaterOrderFragment fragment, String id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onReasonSelected(int reasonIndex, String reason) {
        fragment.refundOrder(id, reason);
    }
}
