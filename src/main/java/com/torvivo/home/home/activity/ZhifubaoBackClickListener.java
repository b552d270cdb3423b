/*
 * Sends debounced taps on the back view to ZhifubaoYajinActivity's onClicks. There the ll_back id
 * leads to finish.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhifubaoBackClickListener extends DebouncingOnClickListener {
  final ZhifubaoYajinActivity_ViewBinding binding;

  final ZhifubaoYajinActivity activity;

  ZhifubaoBackClickListener(ZhifubaoYajinActivity_ViewBinding binding,
      ZhifubaoYajinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClicks(p);
  }
}
