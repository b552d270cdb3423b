/*
 * Forwards each click, after ButterKnife's debouncing of rapid repeats, to
 * NewWashCarDetailActivity.onViewClicked with the clicked view, the same method the other two
 * detail listeners call.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWashCarDetailBackClickListener extends DebouncingOnClickListener {
  final NewWashCarDetailActivity_ViewBinding binding;

  final NewWashCarDetailActivity activity;

  NewWashCarDetailBackClickListener(NewWashCarDetailActivity_ViewBinding binding, NewWashCarDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
