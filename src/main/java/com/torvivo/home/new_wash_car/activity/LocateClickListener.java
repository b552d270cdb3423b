/*
 * Forwards each click that ButterKnife's debouncing lets through to the activity's onViewClicked,
 * passing the clicked view.
 */
package com.torvivo.home.new_wash_car.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by InitiateOrderGrabbingActivity_ViewBinding: goes to InitiateOrderGrabbingActivity.onViewClicked.
 */
class LocateClickListener extends DebouncingOnClickListener {

    final InitiateOrderGrabbingActivity_ViewBinding binding;
    final InitiateOrderGrabbingActivity target;

    LocateClickListener(InitiateOrderGrabbingActivity_ViewBinding binding, InitiateOrderGrabbingActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives only the view, which is what separates this click from those of
        // the sibling listeners.
        target.onViewClicked(view);
    }
}
