/*
 * Binds the two view fields of WashCarOrderFragment to views in its inflated layout and clears
 * them again on unbind. The fragment gets an instance through ButterKnife.bind and calls unbind
 * from onDestroyView.
 */
package com.torvivo.home.new_wash_car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class WashCarOrderFragment_ViewBinding implements Unbinder {
    private WashCarOrderFragment target;

    @UiThread
    public WashCarOrderFragment_ViewBinding(WashCarOrderFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from source or
        // has another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.material_refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WashCarOrderFragment target = this.target;
        // Because target is nulled on the first unbind, a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.materialRefreshLayout = null;
    }
}
