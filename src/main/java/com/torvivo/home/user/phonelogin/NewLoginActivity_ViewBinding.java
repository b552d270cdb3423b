/*
 * Hooks NewLoginActivity's tv_login and tv_code_login views to onViewClicked through debounced
 * listeners. Only clicks are bound, not activity fields, and both views are kept so unbind can
 * detach their listeners.
 */
package com.torvivo.home.user.phonelogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * 登录activity
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws IllegalStateException.
   */
  private NewLoginActivity target;

  private View loginView;

  private View codeLoginView;

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
    // Debouncing ignores a quick second tap that would start a second auth or open a second
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onViewClicked'");
    codeLoginView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
  }
}
