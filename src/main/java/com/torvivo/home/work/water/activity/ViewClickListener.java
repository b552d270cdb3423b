/*
 * A debounced click listener that calls WaterCardSActivity.onViewClicked for each tap it accepts,
 * whichever view it is attached to and whatever view is passed in.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {

    final WaterCardSActivity_ViewBinding binding;
    final WaterCardSActivity activity;

    ViewClickListener(WaterCardSActivity_ViewBinding binding, WaterCardSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
