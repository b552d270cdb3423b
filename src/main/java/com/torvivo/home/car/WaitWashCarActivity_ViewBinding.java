/*
 * Fills WaitWashCarActivity's eight view fields from the window's decor view, or from a given
 * root, and hooks the back row and the cancel text to click listeners. Every lookup is required,
 * so a missing id throws with the quoted field name. The two clickable views are kept in fields
 * because unbind must detach their listeners after it nulls the activity's fields.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WaitWashCarActivity_ViewBinding implements Unbinder {
  private WaitWashCarActivity target;

  private View viewBack;

  private View viewCancel;

  @UiThread
  public WaitWashCarActivity_ViewBinding(WaitWashCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitWashCarActivity_ViewBinding(final WaitWashCarActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The back row and the cancel text get separate listener objects, and each is given this
    // binding and the target.
    view.setOnClickListener(new WaitWashCarClick(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvWashPrice = Utils.findRequiredViewAsType(source, R.id.tv_wash_price, "field 'tvWashPrice'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new WaitWashCarViewClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitWashCarActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvOrderState = null;
    target.tvWaitTime = null;
    target.tvOrderNo = null;
    target.tvWashPrice = null;
    target.tvSendTime = null;
    target.tvCancelOrder = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
