/*
 * Connects the fragment's recyclerview and materialRefreshLayout fields to views in its inflated
 * layout, and clears them again. The constructor looks up both ids in source; unbind nulls both
 * fields and its own target, so a second unbind throws.
 */
package com.torvivo.home.work.car_rental.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class CarRentalOrderFragment_ViewBinding implements Unbinder {
  private CarRentalOrderFragment target;

  @UiThread
  public CarRentalOrderFragment_ViewBinding(CarRentalOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRentalOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.materialRefreshLayout = null;
  }
}
