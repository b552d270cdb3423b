/*
 * Debounced click listener that IntroFragment_ViewBinding attaches to the intro image. Each
 * accepted click calls IntroFragment.onViewClicked and ignores the clicked view.
 */
package com.torvivo.home.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroClickListener extends DebouncingOnClickListener {

    final IntroFragment_ViewBinding binding;

    final IntroFragment fragment;

    IntroClickListener(IntroFragment_ViewBinding binding, IntroFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onViewClicked();
    }
}
