/*
 * Routes debounced clicks on views bound by WaitWashCarActivity's ButterKnife binding to the
 * activity's onViewClicked, passing the clicked view so the activity can tell which one fired.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitWashCarClick extends DebouncingOnClickListener {
    final WaitWashCarActivity_ViewBinding binding;
    final WaitWashCarActivity target;

    WaitWashCarClick(WaitWashCarActivity_ViewBinding binding, WaitWashCarActivity waitWashCarActivity) {
        this.binding = binding;
        this.target = waitWashCarActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
