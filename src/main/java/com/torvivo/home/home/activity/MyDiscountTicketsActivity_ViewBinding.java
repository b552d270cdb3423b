/*
 * Connects MyDiscountTicketsActivity to its layout. The constructor looks up required views by id,
 * stores them in the activity's fields, and routes clicks on the close button to onClicks. unbind
 * undoes all of this exactly once.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class MyDiscountTicketsActivity_ViewBinding implements Unbinder {
  private MyDiscountTicketsActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View closeView;

  @UiThread
  public MyDiscountTicketsActivity_ViewBinding(final MyDiscountTicketsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.ticketsView = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'ticketsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClicks'");
    closeView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated taps that arrive in quick
    // succession, so a double tap calls onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountTicketsActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.ticketsView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
