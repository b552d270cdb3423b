/*
 * Forwards clicks that pass ButterKnife's debouncing to WashCarCardDetailActivity.onViewClicked,
 * together with the clicked view.
 */
package com.torvivo.home.new_wash_car_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click bound by WashCarCardDetailActivity_ViewBinding: goes to WashCarCardDetailActivity.onViewClicked.
 */
class DiscountTicketsListener extends DebouncingOnClickListener {

    final WashCarCardDetailActivity_ViewBinding binding;
    final WashCarCardDetailActivity target;

    DiscountTicketsListener(WashCarCardDetailActivity_ViewBinding binding, WashCarCardDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is what lets onViewClicked tell this click from the back click that shares the
        // method.
        target.onViewClicked(view);
    }
}
