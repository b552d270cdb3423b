/*
 * Click listener for GrabOrderPayActivity that forwards each tapped view to the activity's
 * onViewClicked; it holds its binding and activity as final fields.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabOrderPayClickListener2 extends DebouncingOnClickListener {
    final GrabOrderPayActivity_ViewBinding binding;
    final GrabOrderPayActivity activity;

    GrabOrderPayClickListener2(GrabOrderPayActivity_ViewBinding binding, GrabOrderPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Called by the debouncing base class only for clicks it accepts.
        activity.onViewClicked(p0);
    }
}
