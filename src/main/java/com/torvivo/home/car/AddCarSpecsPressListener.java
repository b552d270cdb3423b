/*
 * Passes debounced clicks on to AddCarSpecsActivity.onViewClicked. The ButterKnife base class
 * keeps a burst of taps from running the handler twice.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSpecsPressListener extends DebouncingOnClickListener {
    final AddCarSpecsActivity_ViewBinding binding;
    final AddCarSpecsActivity activity;

    AddCarSpecsPressListener(AddCarSpecsActivity_ViewBinding addCarSpecsActivity_ViewBinding, AddCarSpecsActivity addCarSpecsActivity) {
        this.binding = addCarSpecsActivity_ViewBinding;
        this.activity = addCarSpecsActivity;
    }

    @Override
    public void doClick(View view) {
        // The View argument reaches the activity as is, so one instance can serve any view it is
        // attached to.
        this.activity.onViewClicked(view);
    }
}
