/*
 * Forwards debounced clicks to ThirdLoginBindPhoneActivity.onViewClicked(View), so repeated quick
 * taps on its bound views reach the activity only once.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginBindPhoneClickListener extends DebouncingOnClickListener {
  final ThirdLoginBindPhoneActivity_ViewBinding bindingOwner;

  final ThirdLoginBindPhoneActivity activity;

  ThirdLoginBindPhoneClickListener(ThirdLoginBindPhoneActivity_ViewBinding bindingOwner,
      ThirdLoginBindPhoneActivity activity) {
    super();
    this.bindingOwner = bindingOwner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity decides what to do from the tapped view's id.
    activity.onViewClicked(view);
  }
}
