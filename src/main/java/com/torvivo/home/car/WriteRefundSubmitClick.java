/*
 * Routes debounced clicks on views bound by WriteRefundReasonActivity's ButterKnife binding to its
 * onViewClicked, passing the clicked view so the activity can tell which one, such as submit,
 * fired.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteRefundSubmitClick extends DebouncingOnClickListener {
    final WriteRefundReasonActivity_ViewBinding binding;
    final WriteRefundReasonActivity target;

    WriteRefundSubmitClick(WriteRefundReasonActivity_ViewBinding binding, WriteRefundReasonActivity writeRefundReasonActivity) {
        this.binding = binding;
        this.target = writeRefundReasonActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
