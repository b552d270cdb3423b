/*
 * Another debounced ButterKnife listener for RealNameResulFActivity. It passes the clicked View
 * straight to onViewClicked, so the activity tells this click apart from the others only by that
 * view.
 */
package com.torvivo.home.present.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameResultFSecondClickListener extends DebouncingOnClickListener {
    final RealNameResulFActivity_ViewBinding binding;
    final RealNameResulFActivity activity;

    RealNameResultFSecondClickListener(RealNameResulFActivity_ViewBinding binding, RealNameResulFActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
