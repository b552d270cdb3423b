/*
 * Binds the photo footer's views to a SubmitExpersittingActivity.FooterHolder. The constructor
 * finds the photo grid, photo-count tip and fault text by id in the source view and assigns them
 * to the holder, failing if any one is missing or of the wrong type. unbind drops the holder
 * reference and clears those fields, and can run only once.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SubmitExpersittingActivity$FooterHolder_ViewBinding implements Unbinder {
  private SubmitExpersittingActivity.FooterHolder target;

  @UiThread
  public SubmitExpersittingActivity$FooterHolder_ViewBinding(SubmitExpersittingActivity.FooterHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'tvPhotoTip'", TextView.class);
    target.tvFault = Utils.findRequiredViewAsType(source, R.id.tv_fault, "field 'tvFault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitExpersittingActivity.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPhotoTip = null;
    target.tvFault = null;
  }
}
