/*
 * Sends taps on a third bound view of BreakrActivity to the shared onViewClicked handler, passing
 * the tapped View along, while the ButterKnife debouncing base skips quick repeat taps.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BreakrActivityThirdClickListener extends DebouncingOnClickListener {
    final BreakrActivity_ViewBinding binding;
    final BreakrActivity target;

    BreakrActivityThirdClickListener(BreakrActivity_ViewBinding breakrActivity_ViewBinding, BreakrActivity breakrActivity) {
        this.binding = breakrActivity_ViewBinding;
        this.target = breakrActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
