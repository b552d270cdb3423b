/*
 * Wires an IdCardMessageActivity to its layout and later undoes that wiring. The constructor looks
 * up ten text views and stores them in the activity's fields. It also attaches click handlers to
 * the back row and the confirm button, keeping those two views in its own fields. A missing view
 * makes the required lookup throw during binding, not later on first use. unbind nulls every field
 * it filled and detaches both listeners.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class IdCardMessageActivity_ViewBinding implements Unbinder {
  private IdCardMessageActivity target;

  /**
   * Kept only so unbind can remove the listener later; the activity has no field for this view.
   */
  private View backView;

  private View confirmView;

  @UiThread
  public IdCardMessageActivity_ViewBinding(final IdCardMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvQfq = Utils.findRequiredViewAsType(source, R.id.tv_qfq, "field 'tvQfq'", TextView.class);
    target.tvSxrq = Utils.findRequiredViewAsType(source, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    target.tvQfjg = Utils.findRequiredViewAsType(source, R.id.tv_qfjg, "field 'tvQfjg'", TextView.class);
    // The back row and the confirm button call different onViewClicked overloads: this one takes
    // no argument, while confirm passes the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a second click until the first one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable and then cleared, so a second unbind finds null and
    // throws instead of running again.
    IdCardMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvName = null;
    target.tvSix = null;
    target.tvMinzu = null;
    target.tvBirth = null;
    target.tvIdcard = null;
    target.tvAddress = null;
    target.tvQfq = null;
    target.tvSxrq = null;
    target.tvQfjg = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
