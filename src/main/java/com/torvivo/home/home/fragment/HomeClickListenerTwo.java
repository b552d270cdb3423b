/*
 * Delivers debounced clicks to HomeFragmet.onViewClicked; like the other HomeClickListener
 * classes, it adds no behaviour of its own beyond the forwarding.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListenerTwo extends DebouncingOnClickListener {
  private final HomeFragmet_ViewBinding viewBinding;

  private final HomeFragmet fragment;

  HomeClickListenerTwo(HomeFragmet_ViewBinding viewBinding, HomeFragmet fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
