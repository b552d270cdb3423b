/*
 * Sends debounced taps on the submit view to ZhifubaoYajinActivity's onClicks. There the submit_ll
 * id runs the account checks.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhifubaoSubmitClickListener extends DebouncingOnClickListener {
  final ZhifubaoYajinActivity_ViewBinding binding;

  final ZhifubaoYajinActivity activity;

  ZhifubaoSubmitClickListener(ZhifubaoYajinActivity_ViewBinding binding,
      ZhifubaoYajinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClicks(p);
  }
}
