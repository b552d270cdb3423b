/*
 * Forwards a debounced click on the back button to SearchBreakrActivity.onViewClicked, which takes
 * no view argument and finishes the activity.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBreakrBackClickListener extends DebouncingOnClickListener {
  final SearchBreakrActivity_ViewBinding binding;

  final SearchBreakrActivity activity;

  SearchBreakrBackClickListener(SearchBreakrActivity_ViewBinding binding,
      SearchBreakrActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
