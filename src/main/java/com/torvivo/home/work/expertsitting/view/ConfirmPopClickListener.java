/*
 * Click listener for the cancel popup's ok view. Quick repeated taps are debounced, and accepted
 * ones reach onViewClicked, which chooses its action from the view id.
 */
package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPopClickListener extends DebouncingOnClickListener{
    final BottomCancelPop_ViewBinding owner;
    final   BottomCancelPop pop;
    ConfirmPopClickListener(BottomCancelPop_ViewBinding owner, BottomCancelPop pop) {
        this.owner=owner;
        this.pop=pop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }
}
