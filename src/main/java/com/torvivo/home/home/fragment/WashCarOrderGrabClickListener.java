/*
 * Receives debounced clicks on ll_grab_order, where WashCarOrderFragment_ViewBinding installs it,
 * and passes the view to WashCarOrderFragment.onViewClicked, which branches on the view's id.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarOrderGrabClickListener extends DebouncingOnClickListener {
  final WashCarOrderFragment_ViewBinding binding;

  final WashCarOrderFragment fragment;

  WashCarOrderGrabClickListener(WashCarOrderFragment_ViewBinding binding, WashCarOrderFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
