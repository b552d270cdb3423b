package com.torvivo.home.work.bookingfixcar;

import android.view.View;

import com.chad.library.a.a.g_2;

/**
 * Handles a row tap. The check flags are updated first, then the text that confirmation will
 * report is stored.
 */
class CancelReasonClickListener implements g_2.b_2 {
    final SelectCancelReasonDialog dialog;

    CancelReasonClickListener(SelectCancelReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        dialog.selectItem(position);
        dialog.selectedReason = dialog.reasons.get(position).getContent();
    }
}
