/*
 * Passes a click on a SelfFragment view to its onViewClicked handler, which branches on the view
 * id; the DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfClickListenerFive extends DebouncingOnClickListener {
  final SelfFragment_ViewBinding binding;

  final SelfFragment fragment;

  SelfClickListenerFive(SelfFragment_ViewBinding binding, SelfFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
