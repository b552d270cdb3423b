/*
 * A ButterKnife debounced click listener that forwards the tapped view to the dialog's
 * onViewClicked handler.
 */
package com.torvivo.home.work.new_ordering_water.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click that NewBottomCancelDialog_ViewBinding wires: confirms the checked reason.
 */
class SureClickListener extends DebouncingOnClickListener {
    final NewBottomCancelDialog_ViewBinding binding;
    final NewBottomCancelDialog target;

    SureClickListener(NewBottomCancelDialog_ViewBinding binding, NewBottomCancelDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged so the handler can tell which control was tapped.
        target.onViewClicked(view);
    }
}
