/*
 * Passes a click on its view, together with that view, to WashCarOrderFragment.onViewClicked; the
 * debouncing base class lets a burst of rapid taps through only once.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCarOrderTakeClickListener extends DebouncingOnClickListener {
  final WashCarOrderFragment_ViewBinding binding;
  final WashCarOrderFragment fragment;

  WashCarOrderTakeClickListener(WashCarOrderFragment_ViewBinding binding,
      WashCarOrderFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
