/*
 * Attaches SignInListActivity's title and list views from the source view, failing if either id is
 * missing, and sends ll_back clicks to onViewClicked. unbind clears the fields and the listener
 * and may run only once.
 */
package com.torvivo.home.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignInListActivity_ViewBinding implements Unbinder {
  private SignInListActivity target;

  private View navBackView;

  @UiThread
  public SignInListActivity_ViewBinding(final SignInListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    navBackView = view;
    // Debouncing drops a rapid repeat tap, so onViewClicked runs once per burst of taps.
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
    SignInListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.recyclerview = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
