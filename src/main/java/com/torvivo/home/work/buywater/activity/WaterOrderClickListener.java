/*
 * Debounced click listener for the water order screen that calls the activity's no-argument
 * onViewClicked.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterOrderClickListener extends DebouncingOnClickListener {
    final WaterOrderActivity_ViewBinding binding;
    final WaterOrderActivity target;

    WaterOrderClickListener( WaterOrderActivity_ViewBinding waterOrderActivity_ViewBinding,  WaterOrderActivity waterOrderActivity) {
        this.binding = waterOrderActivity_ViewBinding;
        this.target = waterOrderActivity;
    }

    /**
     * No view is passed on, so the handler cannot tell which view was clicked and must act the
     * same for any view this listener is attached to.
     */
    @Override
    public void doClick( View p0) {
        this.target.onViewClicked();
    }
}
