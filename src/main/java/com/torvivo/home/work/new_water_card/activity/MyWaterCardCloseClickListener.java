/*
 * Forwards a tap on the bound view to MyWaterCardActivity.onViewClicked, which takes no view. The
 * debounced base class drops taps while an earlier ButterKnife click is still pending.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click that MyWaterCardActivity_ViewBinding wires on MyWaterCardActivity: closes the screen.
 */
class MyWaterCardCloseClickListener extends DebouncingOnClickListener {
    final MyWaterCardActivity_ViewBinding binding;
    final MyWaterCardActivity target;

    MyWaterCardCloseClickListener(MyWaterCardActivity_ViewBinding binding, MyWaterCardActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
