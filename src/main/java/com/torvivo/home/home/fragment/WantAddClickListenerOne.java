/*
 * Forwards a click on a WantAddFragment view to that fragment's onViewClicked, which decides the
 * action from the view id; the debouncing base class swallows rapid repeat taps.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WantAddClickListenerOne extends DebouncingOnClickListener {
  final WantAddFragment_ViewBinding binding;

  final WantAddFragment fragment;

  WantAddClickListenerOne(WantAddFragment_ViewBinding binding, WantAddFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
