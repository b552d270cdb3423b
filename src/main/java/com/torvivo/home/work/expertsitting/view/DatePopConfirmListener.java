/*
 * Click listener for the date popup's ok view. Quick repeated taps are debounced, and accepted
 * ones reach onViewClicked, which chooses its action from the view id.
 */
package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DatePopConfirmListener extends DebouncingOnClickListener {
    final BottomDatePop_ViewBinding owner;
    final  BottomDatePop pop;

    DatePopConfirmListener(BottomDatePop_ViewBinding owner, BottomDatePop pop) {
        this.owner = owner;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }
}
