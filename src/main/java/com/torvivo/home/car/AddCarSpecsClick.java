/*
 * Routes clicks on views bound by AddCarSpecsActivity's ButterKnife binding to the activity's
 * onViewClicked. The clicked view is passed along so the activity can tell which one fired, and
 * the debouncing base class drops rapid repeat taps.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarSpecsClick extends DebouncingOnClickListener {
    final AddCarSpecsActivity_ViewBinding binding;
    final AddCarSpecsActivity target;

    AddCarSpecsClick(AddCarSpecsActivity_ViewBinding binding, AddCarSpecsActivity addCarSpecsActivity) {
        this.binding = binding;
        this.target = addCarSpecsActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
