/*
 * Forwards a tap on a cancel-reason row to the dialog, which marks that row as the only checked
 * one, and then stores the row's text as the dialog's pending selection.
 */
package com.torvivo.home.work.bookingfixcar;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CancelReasonClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectCancelReasonDialog dialog;

    CancelReasonClickListener(SelectCancelReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.selectItem(position);
        dialog.selectedReason = dialog.reasons.get(position).getContent();
    }
}
