/*
 * Forwards a click to ChoiceWorkerActivity.onViewClicked() without passing the view on. The
 * ButterKnife base class drops further clicks until a re-enable task it posts to the view has run.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceWorkerClickListener extends DebouncingOnClickListener {
  final ChoiceWorkerActivity_ViewBinding binding;

  final ChoiceWorkerActivity activity;

  ChoiceWorkerClickListener(ChoiceWorkerActivity_ViewBinding binding,
                            ChoiceWorkerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
