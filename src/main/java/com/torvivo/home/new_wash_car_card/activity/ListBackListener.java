/*
 * Forwards a debounced tap to the list screen. ButterKnife's DebouncingOnClickListener lets one
 * click through, ignores quick repeats, and then calls doClick.
 */
package com.torvivo.home.new_wash_car_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by WashCarCardListActivity_ViewBinding: goes to WashCarCardListActivity.onViewClicked.
 */
class ListBackListener extends DebouncingOnClickListener {

    final WashCarCardListActivity_ViewBinding binding;
    final WashCarCardListActivity target;

    ListBackListener(WashCarCardListActivity_ViewBinding binding, WashCarCardListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Only the view is passed on, so WashCarCardListActivity.onViewClicked has to tell this button
     * apart from the others by its id.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
