/*
 * Debounced click handler for a CompleteUserInfoActivity view; rapid repeat clicks are filtered by
 * the ButterKnife base, and accepted clicks call the activity's onViewClicked with the clicked
 * view.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteInfoClickListener4 extends DebouncingOnClickListener {
    final CompleteUserInfoActivity_ViewBinding binding;
    final CompleteUserInfoActivity activity;
    CompleteInfoClickListener4(CompleteUserInfoActivity_ViewBinding binding, CompleteUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
