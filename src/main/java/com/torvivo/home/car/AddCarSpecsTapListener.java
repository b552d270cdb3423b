/*
 * Sends each debounced click to AddCarSpecsActivity.onViewClicked. The ButterKnife base class
 * filters out rapid duplicate taps before doClick.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSpecsTapListener extends DebouncingOnClickListener {
    final AddCarSpecsActivity_ViewBinding binding;
    final AddCarSpecsActivity activity;

    AddCarSpecsTapListener(AddCarSpecsActivity_ViewBinding addCarSpecsActivity_ViewBinding, AddCarSpecsActivity addCarSpecsActivity) {
        this.binding = addCarSpecsActivity_ViewBinding;
        this.activity = addCarSpecsActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped View is handed straight to the activity, which picks the action.
        this.activity.onViewClicked(view);
    }
}
