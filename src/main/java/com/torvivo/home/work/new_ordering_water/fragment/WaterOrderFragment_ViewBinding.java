/*
 * Connects WaterOrderFragment's two bound view fields to the inflated layout and clears them again
 * on unbind.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class WaterOrderFragment_ViewBinding implements Unbinder {
  private WaterOrderFragment target;

  @UiThread
  public WaterOrderFragment_ViewBinding(WaterOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time, not later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.recyclerview = null;
    target.materialRefreshLayout = null;
  }
}
