/*
 * Click listener that uses the debouncing base class to ignore rapid repeat taps, then passes each
 * accepted tap to the water-card activity's no-argument click handler.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的水卡
 */
class MyWaterCardClickListener extends DebouncingOnClickListener {

    final MyWaterCardActivity_ViewBinding binding;
    final MyWaterCardActivity activity;

    MyWaterCardClickListener(MyWaterCardActivity_ViewBinding binding, MyWaterCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
