package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This inherits ButterKnife's debounce, so a second rapid click is ignored.
 */
class BackClickListener extends DebouncingOnClickListener {
  final WashCarOrderDetailsActivity_ViewBinding binding;

  final WashCarOrderDetailsActivity activity;

  BackClickListener(WashCarOrderDetailsActivity_ViewBinding binding,
                    WashCarOrderDetailsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity switches on the view's id.
    activity.onViewClicked(view);
  }
}
