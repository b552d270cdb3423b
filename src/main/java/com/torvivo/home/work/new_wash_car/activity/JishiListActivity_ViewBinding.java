/*
 * Binds JishiListActivity's header title and recycler view, and attaches a click listener to the
 * back view. unbind clears those fields, detaches the listener and forgets the target. Each lookup
 * requires the view to exist with the stated type.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class JishiListActivity_ViewBinding implements Unbinder {
    private JishiListActivity target;

    private View backView;

    @UiThread
    public JishiListActivity_ViewBinding(final JishiListActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The back view is kept only so unbind can remove its listener, since the activity has no
        // field for it.
        backView = view;
        view.setOnClickListener(new InitiateBackClickListener2(this,target));

    }

    @CallSuper
    @Override
    public void unbind() {
        JishiListActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
