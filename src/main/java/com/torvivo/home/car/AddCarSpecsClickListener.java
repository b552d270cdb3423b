/*
 * Relays a debounced click to AddCarSpecsActivity.onViewClicked. The ButterKnife base class
 * swallows repeat taps that arrive in quick succession.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSpecsClickListener extends DebouncingOnClickListener {
    final AddCarSpecsActivity_ViewBinding binding;
    final AddCarSpecsActivity activity;

    AddCarSpecsClickListener(AddCarSpecsActivity_ViewBinding addCarSpecsActivity_ViewBinding, AddCarSpecsActivity addCarSpecsActivity) {
        this.binding = addCarSpecsActivity_ViewBinding;
        this.activity = addCarSpecsActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the exact View that was clicked and decides what to do with it.
        this.activity.onViewClicked(view);
    }
}
