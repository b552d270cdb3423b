/*
 * Forwards debounced clicks on a bound view of the payment success screen to
 * ExpersittingPaySuccessActivity.onViewClicked. Taps that follow too closely are dropped, so one
 * tap acts once.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessClickListener3 extends DebouncingOnClickListener {
    final ExpersittingPaySuccessActivity_ViewBinding binding;
    final ExpersittingPaySuccessActivity activity;

    PaySuccessClickListener3(ExpersittingPaySuccessActivity_ViewBinding binding, ExpersittingPaySuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
