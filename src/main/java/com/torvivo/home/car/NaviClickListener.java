/*
 * Click listener for WashCarOrderDetailsActivity that forwards each tapped view to the activity's
 * onViewClicked; the binding and activity are set once in the constructor.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NaviClickListener extends DebouncingOnClickListener {
    final WashCarOrderDetailsActivity_ViewBinding binding;
    final WashCarOrderDetailsActivity activity;

    NaviClickListener(WashCarOrderDetailsActivity_ViewBinding binding, WashCarOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Runs only for clicks the debouncing base class accepts.
        activity.onViewClicked(p0);
    }
}
