/*
 * Wires LoginFailActivity's tv_login view to onViewClicked through a debounced listener, keeping
 * the view so unbind can detach it.
 */
package com.torvivo.home.user.phonelogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class LoginFailActivity_ViewBinding implements Unbinder {
  private LoginFailActivity target;

  private View loginView;

  @UiThread
  public LoginFailActivity_ViewBinding(final LoginFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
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
    // A second unbind finds target already null and throws. target is cleared directly because no
    // activity fields need resetting.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
