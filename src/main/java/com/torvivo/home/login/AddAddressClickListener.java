/*
 * Hands a debounced click on a bound address-screen view to AddAddressActivity.onViewClicked,
 * passing the view unchanged so the activity can tell which control fired.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
    final AddAddressActivity_ViewBinding binding;

    AddAddressClickListener(AddAddressActivity_ViewBinding binding, AddAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final AddAddressActivity activity;

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
