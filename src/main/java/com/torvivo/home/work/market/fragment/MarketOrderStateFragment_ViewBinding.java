/*
 * Finds the refresh layout and recycler view in the inflated view and assigns them to the
 * fragment's fields, failing if either is missing or has another type. unbind clears both fields
 * and throws if called a second time.
 */
package com.torvivo.home.work.market.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class MarketOrderStateFragment_ViewBinding implements Unbinder {
    private MarketOrderStateFragment target;

    @UiThread
    public MarketOrderStateFragment_ViewBinding(MarketOrderStateFragment target, View source) {
        this.target = target;

        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketOrderStateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail.
        this.target = null;

        target.materialRefreshLayout = null;
        target.recyclerview = null;
    }
}
