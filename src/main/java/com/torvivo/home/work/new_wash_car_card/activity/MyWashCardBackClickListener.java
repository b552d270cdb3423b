/*
 * Forwards a tap on the bound view to MyWashCardActivity.onViewClicked with no arguments. As a
 * DebouncingOnClickListener, doClick is skipped while an earlier ButterKnife click's re-enable is
 * still waiting on the main looper.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The header's back button: MyWashCardActivity.onViewClicked.
 */
class MyWashCardBackClickListener extends DebouncingOnClickListener {

    final MyWashCardActivity_ViewBinding binding;
    final MyWashCardActivity activity;

    MyWashCardBackClickListener(MyWashCardActivity_ViewBinding binding, MyWashCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
