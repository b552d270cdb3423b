/*
 * Relays a tap on one of EditCarActivity's bound views to its onViewClicked method, while
 * ButterKnife's DebouncingOnClickListener base skips a tap that follows just after another handled
 * one.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarActivityClickListener extends DebouncingOnClickListener {
    final EditCarActivity_ViewBinding binding;
    final EditCarActivity target;

    EditCarActivityClickListener(EditCarActivity_ViewBinding editCarActivity_ViewBinding, EditCarActivity editCarActivity) {
        this.binding = editCarActivity_ViewBinding;
        this.target = editCarActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
