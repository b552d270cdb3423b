/*
 * Fills the dialog's three view fields from the inflated source view and clears them on unbind.
 * The constructor looks up close_tv, operate_tv and one_list as required views of the stated
 * types. Only one unbind can succeed, because a second call finds target null and throws.
 */
package com.torvivo.home.work.bookingfixcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SelectCancelReasonDialog_ViewBinding implements Unbinder {
  private SelectCancelReasonDialog target;

  @UiThread
  public SelectCancelReasonDialog_ViewBinding(SelectCancelReasonDialog target, View source) {
    this.target = target;

    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.operateTv = Utils.findRequiredViewAsType(source, R.id.operate_tv, "field 'operateTv'", TextView.class);
    target.oneList = Utils.findRequiredViewAsType(source, R.id.one_list, "field 'oneList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCancelReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.closeTv = null;
    target.operateTv = null;
    target.oneList = null;
  }
}
