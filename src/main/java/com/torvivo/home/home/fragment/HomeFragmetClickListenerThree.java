/*
 * Relays a click on a HomeFragmet view to fragment.onViewClicked, which picks the action by view
 * id; the debouncing base ignores rapid repeat taps.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmetClickListenerThree extends DebouncingOnClickListener {
  final HomeFragmet_ViewBinding binding;

  final HomeFragmet fragment;

  HomeFragmetClickListenerThree(HomeFragmet_ViewBinding binding, HomeFragmet fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
