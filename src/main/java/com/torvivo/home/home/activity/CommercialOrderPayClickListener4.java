/*
 * Forwards debounced clicks to the commercial order pay activity's onViewClicked. Quick repeat
 * taps are dropped by the base class, and the activity receives the tapped view to choose the
 * action.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommercialOrderPayClickListener4 extends DebouncingOnClickListener {
  final CommercialOrderPayActivity_ViewBinding binding;

  final CommercialOrderPayActivity activity;

  CommercialOrderPayClickListener4(CommercialOrderPayActivity_ViewBinding binding,
      CommercialOrderPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
