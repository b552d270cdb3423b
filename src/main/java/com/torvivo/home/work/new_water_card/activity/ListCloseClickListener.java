/*
 * Passes the tapped view to WaterCardListActivity.onViewClicked, which
 * ListRightButtonClickListener also calls. Since both share that method, the view is the only
 * thing separating the close button from the right-hand one.
 */
package com.torvivo.home.work.new_water_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click that WaterCardListActivity_ViewBinding wires on WaterCardListActivity: closes the screen.
 */
class ListCloseClickListener extends DebouncingOnClickListener {
    final WaterCardListActivity_ViewBinding binding;
    final WaterCardListActivity target;

    ListCloseClickListener(WaterCardListActivity_ViewBinding binding, WaterCardListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
