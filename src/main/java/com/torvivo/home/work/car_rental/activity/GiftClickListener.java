/*
 * Debounced Butter Knife handler for YhDetailActivity: too-quick repeat clicks are dropped, and
 * the others reach onViewClicked with their view.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftClickListener extends DebouncingOnClickListener {
    final YhDetailActivity_ViewBinding binding;
    final YhDetailActivity target;

    GiftClickListener(YhDetailActivity_ViewBinding binding, YhDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
