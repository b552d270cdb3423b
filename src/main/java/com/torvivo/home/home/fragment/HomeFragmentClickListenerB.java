/*
 * Sends debounced clicks to the fragment's onViewClicked with the view that was tapped, so one
 * fragment method can handle several bound views.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentClickListenerB extends DebouncingOnClickListener {
  final HomeFragmet_ViewBinding binding;
  final HomeFragmet fragment;

  HomeFragmentClickListenerB(HomeFragmet_ViewBinding binding, HomeFragmet fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
