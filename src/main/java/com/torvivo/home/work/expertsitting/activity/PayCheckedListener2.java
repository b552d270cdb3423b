/*
 * Passes checked-state changes of a bound compound button on to
 * ExpersittingPayActivity.onViewCheckedChanged. The button comes along with its state, so the
 * shared handler can tell which one changed.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.widget.CompoundButton;

class PayCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    final ExpersittingPayActivity_ViewBinding binding;
    final ExpersittingPayActivity activity;

    PayCheckedListener2(ExpersittingPayActivity_ViewBinding binding, ExpersittingPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onViewCheckedChanged(buttonView, isChecked);
    }
}
