/*
 * Debounced click handler for a ForgotActivity view; ButterKnife's base filters rapid repeat
 * clicks, and accepted ones pass the clicked view to the activity's shared onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotClickListener1 extends DebouncingOnClickListener {
    final ForgotActivity_ViewBinding binding;
    final ForgotActivity activity;
    ForgotClickListener1(ForgotActivity_ViewBinding binding, ForgotActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
