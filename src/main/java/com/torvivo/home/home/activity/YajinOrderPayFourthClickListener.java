/*
 * Sends accepted clicks to YajinOrderPayActivity.onViewClicked, where the view decides the action.
 * The DebouncingOnClickListener base class ignores taps that come before its re-enable runnable
 * runs, so repeated taps don't trigger duplicate handling.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity;
import com.torvivo.home.user.wallet.activity.YajinOrderPayActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

class YajinOrderPayFourthClickListener extends DebouncingOnClickListener {
  final YajinOrderPayActivity_ViewBinding owner;
  final YajinOrderPayActivity activity;

  YajinOrderPayFourthClickListener(YajinOrderPayActivity_ViewBinding owner, YajinOrderPayActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
