/*
 * Acts as the adapter's book-action listener with a reference to the fragment, but overrides no
 * methods.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import com.torvivo.home.work.bookingfixcar.adapter.BookListAdapter;

public final class BookOrderStateItemListener implements BookListAdapter.OnBookActionListener {
  private final BookOrderStateFragment fragment;

  public BookOrderStateItemListener(BookOrderStateFragment fragment) {
    this.fragment = fragment;
  }

}
