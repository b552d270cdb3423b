/*
 * Debounced click listener: Butter Knife's DebouncingOnClickListener calls doClick for an accepted
 * click, which hands the clicked view to SelfFragment.onViewClicked.
 */
package com.torvivo.home.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelfClickListener1 extends DebouncingOnClickListener {
  final SelfFragment_ViewBinding binding;
  final SelfFragment fragment;

  SelfClickListener1(SelfFragment_ViewBinding binding, SelfFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
