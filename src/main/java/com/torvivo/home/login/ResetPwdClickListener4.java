/*
 * Click handler for one more ResetPwdActivity view; rapid repeats are filtered by the debouncing
 * base, and each accepted click hands the clicked view to the activity's onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickListener4 extends DebouncingOnClickListener {
    final ResetPwdActivity_ViewBinding binding;
    final ResetPwdActivity activity;
    ResetPwdClickListener4(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
