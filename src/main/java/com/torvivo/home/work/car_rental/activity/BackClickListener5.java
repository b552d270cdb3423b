/*
 * Debounced Butter Knife click handler for CheckCarInfoActivity: quick repeat clicks are dropped,
 * and each accepted click passes its view to onViewClicked.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener5 extends DebouncingOnClickListener {
    final CheckCarInfoActivity_ViewBinding binding;
    final CheckCarInfoActivity target;

    BackClickListener5(CheckCarInfoActivity_ViewBinding binding, CheckCarInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
