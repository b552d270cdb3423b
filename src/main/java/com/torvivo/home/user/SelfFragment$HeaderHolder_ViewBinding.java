/*
 * Generated-style ButterKnife binder for SelfFragment.HeaderHolder. The constructor finds each
 * header view by id inside the given source view and stores it in the holder's package-private
 * fields. unbind later clears those fields and drops the holder reference. Binding comes first,
 * and unbind may run only once.
 */
package com.torvivo.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class SelfFragment$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how a second unbind call is
   * detected and rejected.
   */
  private SelfFragment.HeaderHolder target;

  @UiThread
  public SelfFragment$HeaderHolder_ViewBinding(SelfFragment.HeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error. Every lookup searches only within source, which is
    // the inflated header view.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.ivUserLogo, "field 'ivUserLogo'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvKq = Utils.findRequiredViewAsType(source, R.id.tvKq, "field 'tvKq'", TextView.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tvQb, "field 'tvQb'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder.
    SelfFragment.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the header views from the holder once the header is no longer in
    // use.
    target.ivUserLogo = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvKq = null;
    target.tvQb = null;
    target.tvRed = null;
    target.recyclerview = null;
    target.tvSignIn = null;
  }
}
