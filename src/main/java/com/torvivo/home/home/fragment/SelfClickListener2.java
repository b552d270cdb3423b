/*
 * Debounced click listener that passes the clicked view to SelfFragment.onViewClicked, which must
 * tell the views apart itself, since this class does not.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfClickListener2 extends DebouncingOnClickListener {
  final SelfFragment_ViewBinding binding;
  final SelfFragment fragment;

  SelfClickListener2(SelfFragment_ViewBinding binding, SelfFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
