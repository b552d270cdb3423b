/*
 * Sets UserCommentFragment's RecyclerView field from the source view, and unbind nulls it again.
 */
package com.torvivo.home.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class UserCommentFragment_ViewBinding implements Unbinder {
  private UserCommentFragment target;

  @UiThread
  public UserCommentFragment_ViewBinding(UserCommentFragment target, View source) {
    this.target = target;

    // Fails with an exception if no view with this id exists or it is not a RecyclerView.
    target.rvWorkerList = Utils.findRequiredViewAsType(source, R.id.rv_worker_list, "field 'rvWorkerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a second unbind hits the check above and throws.
    this.target = null;

    target.rvWorkerList = null;
  }
}
