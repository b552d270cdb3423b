/*
 * Forwards each debounced click on a bound view of the diagnostic report screen to the activity's
 * onViewClicked, passing the clicked view so the activity can tell which one was pressed.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosticReportBindingClickListener extends DebouncingOnClickListener {
  private DiagnosticReportActivity_ViewBinding binding;

  private DiagnosticReportActivity activity;

  DiagnosticReportBindingClickListener(DiagnosticReportActivity_ViewBinding binding,
      DiagnosticReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
