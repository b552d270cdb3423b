package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third comment-screen relay, identical in behaviour to the other two. Which view was clicked is
 * known only through the view argument passed on to onclicks.
 */
class CommentOrderClickListener3 extends DebouncingOnClickListener {
  final CommentOrderActivity_ViewBinding binding;

  final CommentOrderActivity activity;

  CommentOrderClickListener3(CommentOrderActivity_ViewBinding binding, CommentOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onclicks(p0);
  }
}
