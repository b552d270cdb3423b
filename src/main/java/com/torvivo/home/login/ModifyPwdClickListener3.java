/*
 * Third password-screen click relay, again routing the tapped view into the activity's shared
 * onViewClicked handler.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPwdClickListener3 extends DebouncingOnClickListener {
    final ModifyPwdActivity_ViewBinding binding;

    ModifyPwdClickListener3(ModifyPwdActivity_ViewBinding binding, ModifyPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final ModifyPwdActivity activity;

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
