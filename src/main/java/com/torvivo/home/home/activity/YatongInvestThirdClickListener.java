/*
 * Hands each accepted click's view to YatongInvestActivity.onViewClicked, which branches on the
 * view. Because the base class debounces, taps that come before its re-enable has run never reach
 * doClick.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import com.torvivo.home.user.wallet.activity.YatongInvestActivity;
import com.torvivo.home.user.wallet.activity.YatongInvestActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

class YatongInvestThirdClickListener extends DebouncingOnClickListener {
  final YatongInvestActivity_ViewBinding owner;
  final YatongInvestActivity activity;

  YatongInvestThirdClickListener(YatongInvestActivity_ViewBinding owner,
      YatongInvestActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
