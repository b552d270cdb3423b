/*
 * Attaches debounced listeners to NewLoginActivity's tv_one_key_login and tv_code_login views, the
 * two ids its onViewClicked handles, and keeps both views so unbind can detach them. No activity
 * fields are set, so unbind only clears the listeners and its own references.
 */
package com.torvivo.home.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  private View oneKeyLoginView;

  private View codeLoginView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_one_key_login, "method 'onViewClicked'");
    oneKeyLoginView = view;
    view.setOnClickListener(new NewLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onViewClicked'");
    codeLoginView = view;
    view.setOnClickListener(new NewLoginClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // A null target means unbind already ran; nulling it first makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    oneKeyLoginView.setOnClickListener(null);
    oneKeyLoginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
  }
}
