/*
 * Debounced callback that LoginActivity_ViewBinding attaches to tv_forget_pwd. Each click that
 * passes the debounce goes, with its view, to LoginActivity.onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding owner;

  final LoginActivity activity;

  ForgetPwdClickListener(LoginActivity_ViewBinding owner, LoginActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
