/*
 * Click listener for the date popup's cancel view. The butterknife base class drops rapid repeat
 * clicks, and each accepted click goes to onViewClicked, which acts on the view id.
 */
package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DatePopCancelListener extends DebouncingOnClickListener {
    final BottomDatePop_ViewBinding owner;
    final  BottomDatePop pop;

    DatePopCancelListener(BottomDatePop_ViewBinding owner, BottomDatePop pop) {
        this.owner=owner;
        this.pop=pop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }

}
