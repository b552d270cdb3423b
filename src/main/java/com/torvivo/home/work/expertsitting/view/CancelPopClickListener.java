/*
 * Click listener for the cancel popup's cancel view. The butterknife base class drops rapid repeat
 * clicks, and each accepted click goes to onViewClicked, which acts on the view id.
 */
package com.torvivo.home.work.expertsitting.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelPopClickListener extends DebouncingOnClickListener {
    final BottomCancelPop_ViewBinding owner;
    final BottomCancelPop pop;

    CancelPopClickListener(BottomCancelPop_ViewBinding owner, BottomCancelPop pop) {
        this.owner = owner;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }

}
