/*
 * Hands checked-state changes of a bound compound button to
 * ExpersittingPayActivity.onViewCheckedChanged. It passes both the button and its new state, so
 * one handler can serve several buttons.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.widget.CompoundButton;

class PayCheckedListener1 implements CompoundButton.OnCheckedChangeListener {
    final ExpersittingPayActivity_ViewBinding binding;
    final ExpersittingPayActivity activity;

    PayCheckedListener1(ExpersittingPayActivity_ViewBinding binding, ExpersittingPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onViewCheckedChanged(buttonView, isChecked);
    }
}
