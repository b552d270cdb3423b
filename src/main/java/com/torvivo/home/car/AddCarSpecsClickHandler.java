/*
 * Forwards clicks to AddCarSpecsActivity.onViewClicked. Its ButterKnife debouncing base drops
 * rapid repeat clicks before doClick runs.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSpecsClickHandler extends DebouncingOnClickListener {
    final AddCarSpecsActivity_ViewBinding binding;
    final AddCarSpecsActivity activity;

    AddCarSpecsClickHandler(AddCarSpecsActivity_ViewBinding addCarSpecsActivity_ViewBinding, AddCarSpecsActivity addCarSpecsActivity) {
        this.binding = addCarSpecsActivity_ViewBinding;
        this.activity = addCarSpecsActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is passed through unchanged, so the activity can tell which control
        // fired.
        this.activity.onViewClicked(view);
    }
}
