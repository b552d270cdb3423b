/*
 * Forwards each debounced click on another bound view of the submit screen to the activity's
 * onViewClicked, passing the clicked view so the activity can branch on it.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitExpersittingSecondBindingClickListener extends DebouncingOnClickListener {
  private SubmitExpersittingActivity_ViewBinding binding;

  private SubmitExpersittingActivity activity;

  SubmitExpersittingSecondBindingClickListener(SubmitExpersittingActivity_ViewBinding binding,
      SubmitExpersittingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
