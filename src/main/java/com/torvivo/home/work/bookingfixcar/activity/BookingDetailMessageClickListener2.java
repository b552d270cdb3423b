/*
 * A second click relay for the booking detail message screen. Like the first, it hands the clicked
 * view to the same onclicks method, so both relays share one handler.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingDetailMessageClickListener2 extends DebouncingOnClickListener {
  final BookingDetailMessageActivity_ViewBinding binding;

  final BookingDetailMessageActivity activity;

  BookingDetailMessageClickListener2(BookingDetailMessageActivity_ViewBinding binding, BookingDetailMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onclicks(p0);
  }
}
