/*
 * Forwards a tap on the bound view to ActivateWaterCardActivity.onViewClicked with no arguments.
 * Being debounced, doClick is dropped while any earlier ButterKnife click's re-enable is still
 * queued on the main looper.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click that ActivateWaterCardActivity_ViewBinding wires on ActivateWaterCardActivity: closes the screen.
 */
class ActivateCloseClickListener extends DebouncingOnClickListener {
    final ActivateWaterCardActivity_ViewBinding binding;
    final ActivateWaterCardActivity target;

    ActivateCloseClickListener(ActivateWaterCardActivity_ViewBinding binding, ActivateWaterCardActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
