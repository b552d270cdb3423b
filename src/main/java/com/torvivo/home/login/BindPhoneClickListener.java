/*
 * Click callback for the bind-phone screen that lets DebouncingOnClickListener filter quick repeat
 * taps, then hands each accepted click and its view to the activity's onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
  final ThirdLoginBindPhoneActivity_ViewBinding owner;

  final ThirdLoginBindPhoneActivity activity;

  BindPhoneClickListener(ThirdLoginBindPhoneActivity_ViewBinding owner,
      ThirdLoginBindPhoneActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
