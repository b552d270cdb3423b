/*
 * Butter Knife click listener that forwards the clicked View to
 * WaterCardDetailActivity.onViewClicked. DebouncingOnClickListener ignores further clicks on any
 * debounced view until its posted re-enable runnable runs.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterCardDetailClickListenerA extends DebouncingOnClickListener {
    final WaterCardDetailActivity_ViewBinding binding;
    final WaterCardDetailActivity activity;

    WaterCardDetailClickListenerA(WaterCardDetailActivity_ViewBinding binding, WaterCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
