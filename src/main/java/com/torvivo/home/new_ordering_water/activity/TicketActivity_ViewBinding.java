/*
 * Connects TicketActivity's bound fields and its back-button handler to views inside a given
 * source view. The constructor finds each required view by id, assigns it to the target, and
 * routes back clicks to onClicks through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener, and it may be called only once.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class TicketActivity_ViewBinding implements Unbinder {
  private TicketActivity target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View backView;

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The string
    // names the field in that error.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.ticketsView = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'ticketsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClicks'");
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on back
    // reaches onClicks once.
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
    TicketActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.ticketsView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
