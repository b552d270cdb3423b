/*
 * Click listener for WashCarOrderDetailsActivity that hands each tapped view to the activity's
 * onViewClicked; it keeps the binding and activity it was given in final fields.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickTargetListener extends DebouncingOnClickListener {
    final WashCarOrderDetailsActivity_ViewBinding binding;
    final WashCarOrderDetailsActivity activity;

    ClickTargetListener(WashCarOrderDetailsActivity_ViewBinding binding, WashCarOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Runs only when the ButterKnife debouncing base class lets the click through.
        activity.onViewClicked(p0);
    }
}
