/*
 * Routes debounced clicks on a bound view of the payment screen to
 * ExpersittingPayActivity.onViewClicked. That handler tells the controls apart by the view passed
 * in.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener3 extends DebouncingOnClickListener {
    final ExpersittingPayActivity_ViewBinding binding;
    final ExpersittingPayActivity activity;

    PayClickListener3(ExpersittingPayActivity_ViewBinding binding, ExpersittingPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
