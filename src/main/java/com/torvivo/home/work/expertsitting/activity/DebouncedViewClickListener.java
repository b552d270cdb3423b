/*
 * Click listener built on ButterKnife's DebouncingOnClickListener. Each click the debounce lets
 * through goes to the order activity's onViewClicked. It keeps the binding and the activity it was
 * created with.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedViewClickListener extends DebouncingOnClickListener {
    final ExpersittingOrderActivity_ViewBinding binding;
    final ExpersittingOrderActivity activity;

    DebouncedViewClickListener(ExpersittingOrderActivity_ViewBinding binding, ExpersittingOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
