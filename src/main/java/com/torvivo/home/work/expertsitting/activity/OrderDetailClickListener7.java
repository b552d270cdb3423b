/*
 * Relays debounced clicks on a bound view of the order detail screen to
 * ExpersittingOrderDetailActivity.onViewClicked. It passes the view itself, so the shared handler
 * can tell the controls apart by id.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener7 extends DebouncingOnClickListener {
    final ExpersittingOrderDetailActivity_ViewBinding binding;
    final ExpersittingOrderDetailActivity activity;

    OrderDetailClickListener7(ExpersittingOrderDetailActivity_ViewBinding binding, ExpersittingOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
