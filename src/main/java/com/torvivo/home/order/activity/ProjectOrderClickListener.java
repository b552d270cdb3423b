/*
 * Debounced ButterKnife click listener for ProjectOrderActivity. It ignores which view was clicked
 * and calls the no-argument onViewClicked, so every view bound to it triggers the same action.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectOrderClickListener extends DebouncingOnClickListener {
    final ProjectOrderActivity_ViewBinding binding;
    final ProjectOrderActivity activity;

    ProjectOrderClickListener(ProjectOrderActivity_ViewBinding binding, ProjectOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
