/*
 * Click handler for a ChoseCarActivity view. Its Butter Knife debouncing base ignores rapid
 * repeats, and doClick passes the view to onViewClicked.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
    final ChoseCarActivity_ViewBinding binding;
    final ChoseCarActivity target;

    FilterClickListener(ChoseCarActivity_ViewBinding binding, ChoseCarActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
