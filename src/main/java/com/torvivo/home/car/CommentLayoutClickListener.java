/*
 * Click listener for WashCarOrderDetailsActivity that passes the tapped view on to the activity's
 * onViewClicked; it stores the binding and activity it was built with.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentLayoutClickListener extends DebouncingOnClickListener {
    final WashCarOrderDetailsActivity_ViewBinding binding;
    final WashCarOrderDetailsActivity activity;

    CommentLayoutClickListener(WashCarOrderDetailsActivity_ViewBinding binding, WashCarOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Reached only after the debouncing base class accepts the click.
        activity.onViewClicked(p0);
    }
}
