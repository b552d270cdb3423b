/*
 * Debounced click listener for WaterCardOrderPayActivity that forwards the clicked View to
 * onViewClicked. It keeps the ViewBinding and activity given to its constructor.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterCardPayClickListenerF extends DebouncingOnClickListener {
    final WaterCardOrderPayActivity_ViewBinding binding;
    final WaterCardOrderPayActivity activity;
    WaterCardPayClickListenerF(WaterCardOrderPayActivity_ViewBinding binding, WaterCardOrderPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
