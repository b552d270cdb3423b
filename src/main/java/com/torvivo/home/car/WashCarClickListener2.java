/*
 * Forwards each click to WashCarActivity.onViewClicked, which chooses the action by view id;
 * clicks that the Butter Knife debouncing base class suppresses never reach doClick.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarClickListener2 extends DebouncingOnClickListener {
    final WashCarActivity_ViewBinding binding;
    final WashCarActivity activity;

    WashCarClickListener2(WashCarActivity_ViewBinding target, WashCarActivity source) {
        this.binding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
