/*
 * Links the fragment's rvProjectOrder field to the view with id rvOrderList in the source layout,
 * and clears it when unbound, so field name and view id differ here.
 */
package com.torvivo.home.home.fragment.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WantListStateFragment_ViewBinding implements Unbinder {
  private WantListStateFragment target;

  @UiThread
  public WantListStateFragment_ViewBinding(WantListStateFragment target, View source) {
    this.target = target;

    // Throws when the layout has no rvOrderList view or that view is not a RecyclerView.
    target.rvProjectOrder = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvProjectOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantListStateFragment target = this.target;
    // Because target is cleared on the first call, a repeated unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectOrder = null;
  }
}
