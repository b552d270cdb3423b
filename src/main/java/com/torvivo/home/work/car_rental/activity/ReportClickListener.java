/*
 * Butter Knife click listener for a CheckCarInfoActivity view. After the base class filters rapid
 * repeats, doClick hands the tapped view to the activity's onViewClicked.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickListener extends DebouncingOnClickListener {
    final CheckCarInfoActivity_ViewBinding binding;
    final CheckCarInfoActivity target;

    ReportClickListener(CheckCarInfoActivity_ViewBinding binding, CheckCarInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
