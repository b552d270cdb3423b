/*
 * Routes debounced clicks to WashCarActivity.onViewClicked. The ButterKnife base class drops taps
 * that follow each other too quickly.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarClickListener extends DebouncingOnClickListener {
    final WashCarActivity_ViewBinding binding;
    final WashCarActivity activity;

    WashCarClickListener(WashCarActivity_ViewBinding washCarActivity_ViewBinding, WashCarActivity washCarActivity) {
        this.binding = washCarActivity_ViewBinding;
        this.activity = washCarActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked View and chooses the action from it.
        this.activity.onViewClicked(view);
    }
}
