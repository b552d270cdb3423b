/*
 * Debounced callback on iv_wechat. Each click that gets through goes, with its view, to
 * LoginActivity.onViewClicked.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding owner;

  final LoginActivity activity;

  WechatClickListener(LoginActivity_ViewBinding owner, LoginActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
