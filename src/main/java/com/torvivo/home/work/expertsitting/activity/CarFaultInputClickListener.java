/*
 * Forwards clicks on a bound view to CarFaultInputActivity.onViewClicked. The debouncing base
 * class drops quick repeat taps before doClick runs, so one burst of taps reaches the activity
 * once.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarFaultInputClickListener extends DebouncingOnClickListener {
    final CarFaultInputActivity_ViewBinding binding;
    final CarFaultInputActivity activity;

    CarFaultInputClickListener(CarFaultInputActivity_ViewBinding binding, CarFaultInputActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
