/*
 * Debounced click listener that hands each accepted click, with the clicked view, to
 * LoginActivity.onViewClicked. The binding field is set but not read when a click is handled.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTapListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginTapListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
