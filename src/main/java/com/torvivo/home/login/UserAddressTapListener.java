/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * UserAddressActivity.onViewClicked. The binding reference it keeps is not read in doClick.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddressTapListener extends DebouncingOnClickListener {
    final UserAddressActivity_ViewBinding binding;
    final UserAddressActivity activity;

    UserAddressTapListener(UserAddressActivity_ViewBinding userAddressActivity_ViewBinding, UserAddressActivity userAddressActivity) {
        this.binding = userAddressActivity_ViewBinding;
        this.activity = userAddressActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
