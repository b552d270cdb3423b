/*
 * Binds LoginFailActivity's tv_one_key_login view to a RetryClickListener built from this binding
 * and the activity, and detaches it on unbind; no activity fields are set.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class LoginFailActivity_ViewBinding implements Unbinder {
  private LoginFailActivity target;

  private View retryView;

  @UiThread
  public LoginFailActivity_ViewBinding(LoginFailActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_one_key_login, "method 'onViewClicked'");
    retryView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
