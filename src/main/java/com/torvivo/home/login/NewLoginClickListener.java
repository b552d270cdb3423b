/*
 * Forwards clicks on a bound new-login view, after Butter Knife's debounce, to
 * NewLoginActivity.onViewClicked with the tapped view.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginClickListener extends DebouncingOnClickListener {
    final NewLoginActivity activity;
    final NewLoginActivity_ViewBinding binding;

    NewLoginClickListener(NewLoginActivity_ViewBinding newLoginActivity_ViewBinding, NewLoginActivity newLoginActivity) {
        this.binding = newLoginActivity_ViewBinding;
        this.activity = newLoginActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
