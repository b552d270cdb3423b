/*
 * Binds the order-list screen. The constructor fills the activity's title, list and empty-view
 * fields from the root view and attaches a click listener to the back view. It keeps that view so
 * unbind can detach it. unbind may run only once; it clears the three fields and the back view and
 * drops the activity.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class ExpersittingOrderActivity_ViewBinding implements Unbinder {
    private ExpersittingOrderActivity target;

    private View backView;

    @UiThread
    public ExpersittingOrderActivity_ViewBinding(final ExpersittingOrderActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws an IllegalStateException here, naming the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncedViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpersittingOrderActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.emptyView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
