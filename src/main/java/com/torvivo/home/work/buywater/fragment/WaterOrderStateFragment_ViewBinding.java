/*
 * Binds and releases the fragment's RecyclerView field. The constructor looks up rv_projectOrder
 * in the given view and assigns it. unbind nulls both the stored target and the field, and it may
 * run only once.
 */
package com.torvivo.home.work.buywater.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaterOrderStateFragment_ViewBinding implements Unbinder {
  private WaterOrderStateFragment target;

  @UiThread
  public WaterOrderStateFragment_ViewBinding(WaterOrderStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if rv_projectOrder is missing or is not a RecyclerView, naming
    // the field in its message.
    target.rvProjectOrder = Utils.findRequiredViewAsType(source, R.id.rv_projectOrder, "field 'rvProjectOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterOrderStateFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectOrder = null;
  }
}
