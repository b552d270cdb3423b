/*
 * Debounced listener that WriteCommentActivity_ViewBinding attaches to the apply-free view; it
 * forwards the clicked view to the activity's onViewClicked(View).
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteCommentClick3 extends DebouncingOnClickListener {
  final WriteCommentActivity_ViewBinding binding;

  final WriteCommentActivity activity;

  WriteCommentClick3(WriteCommentActivity_ViewBinding binding, WriteCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
