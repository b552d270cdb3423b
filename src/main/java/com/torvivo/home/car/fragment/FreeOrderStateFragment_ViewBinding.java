/*
 * Attaches the RecyclerView with id rv_project_order to FreeOrderStateFragment.rvProjectOrder and
 * detaches it again; findRequiredViewAsType fails at bind time if the view is absent or not a
 * RecyclerView.
 */
package com.torvivo.home.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class FreeOrderStateFragment_ViewBinding implements Unbinder {
  private FreeOrderStateFragment target;

  @UiThread
  public FreeOrderStateFragment_ViewBinding(FreeOrderStateFragment target, View source) {
    this.target = target;

    target.rvProjectOrder = Utils.findRequiredViewAsType(source, R.id.rv_project_order, "field 'rvProjectOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeOrderStateFragment target = this.target;
    // A second unbind throws, because the first one clears target; the fragment calls unbind once
    // per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectOrder = null;
  }
}
