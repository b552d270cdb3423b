/*
 * Fifth user-info click relay, forwarding debounced taps and their view to
 * UserInfoActivity.onViewClicked like the others in this set.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener5 extends DebouncingOnClickListener {
    final UserInfoActivity activity;
    final UserInfoActivity_ViewBinding binding;

    UserInfoClickListener5(UserInfoActivity_ViewBinding userInfoActivity_ViewBinding, UserInfoActivity userInfoActivity) {
        this.binding = userInfoActivity_ViewBinding;
        this.activity = userInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
