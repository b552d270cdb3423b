/*
 * Relays a debounced click to EditCarActivity.onViewClicked, passing the view; the stored binding
 * plays no part in doClick, which uses the activity alone.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCarSecondClickListener extends DebouncingOnClickListener {
  final EditCarActivity_ViewBinding binding;

  final EditCarActivity activity;

  EditCarSecondClickListener(EditCarActivity_ViewBinding binding, EditCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
