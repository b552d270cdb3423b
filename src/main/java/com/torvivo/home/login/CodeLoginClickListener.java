/*
 * Relays debounced clicks from a view bound on the code-login screen to
 * CodeLoginActivity.onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.torvivo.home.user.phonelogin.CodeLoginActivity;
import com.torvivo.home.user.phonelogin.CodeLoginActivity_ViewBinding;

class CodeLoginClickListener extends DebouncingOnClickListener {
    final CodeLoginActivity activity;
    final CodeLoginActivity_ViewBinding binding;

    CodeLoginClickListener(CodeLoginActivity_ViewBinding codeLoginActivity_ViewBinding, CodeLoginActivity codeLoginActivity) {
        this.binding = codeLoginActivity_ViewBinding;
        this.activity = codeLoginActivity;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed as is, so onViewClicked can branch on which bound control fired.
        this.activity.onViewClicked(p0);
    }
}
