/*
 * Connects PresentGetActivity's title, refresh layout and list fields to the layout, and routes
 * the back icon's clicks to the activity. unbind reverses this exactly once and throws if called
 * again.
 */
package com.torvivo.home.user.present.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class PresentGetActivity_ViewBinding implements Unbinder {
    private PresentGetActivity target;

    /**
     * The back icon is bound only for its click, so this is the sole reference through which
     * unbind can remove the listener.
     */
    private View viewHeaderBack;

    @UiThread
    public PresentGetActivity_ViewBinding(final PresentGetActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.rv_present_get_list = Utils.findRequiredViewAsType(source, R.id.rv_present_get_list, "field 'rv_present_get_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
        view.setOnClickListener(new PresentGetBackClickListener(this, target));
    }

    /**
     * Clears the target reference first, so a repeated call hits the IllegalStateException check
     * instead of touching nulled views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PresentGetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderTitle = null;
        target.refresh = null;
        target.rv_present_get_list = null;

        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
    }
}
