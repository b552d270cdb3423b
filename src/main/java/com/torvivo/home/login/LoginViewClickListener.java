/*
 * Forwards each debounced click to LoginActivity.onViewClicked(View). DebouncingOnClickListener
 * drops taps that arrive too soon after an earlier one.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding bindingOwner;

  final LoginActivity activity;

  LoginViewClickListener(LoginActivity_ViewBinding bindingOwner, LoginActivity activity) {
    super();
    this.bindingOwner = bindingOwner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Sends the tapped view to the activity, which dispatches on its id.
    activity.onViewClicked(view);
  }
}
