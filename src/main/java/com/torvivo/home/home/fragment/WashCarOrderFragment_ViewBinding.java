/*
 * Connects WashCarOrderFragment to its layout: the constructor looks up every bound view by id,
 * stores it in the fragment, and gives the three clickable layouts debounced listeners that call
 * onViewClicked. unbind reverses this once, nulling the fields and removing those listeners.
 */
package com.torvivo.home.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.torvivo.home.R;

public class WashCarOrderFragment_ViewBinding implements Unbinder {
  private WashCarOrderFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's own fields are cleared.
   */
  private View grabOrderView;
  private View takeOrderView;
  private View refreshView;

  @UiThread
  public WashCarOrderFragment_ViewBinding(final WashCarOrderFragment target, View source) {
    this.target = target;

    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvGrabOrder = Utils.findRequiredViewAsType(source, R.id.tv_grab_order, "field 'tvGrabOrder'", TextView.class);
    // The line views are plain View, so only their presence is checked, not their type.
    target.viewGrabOrderLine = Utils.findRequiredView(source, R.id.view_grab_order_line, "field 'viewGrabOrderLine'");
    target.tvTakeOrder = Utils.findRequiredViewAsType(source, R.id.tv_take_order, "field 'tvTakeOrder'", TextView.class);
    target.viewTakeOrderLine = Utils.findRequiredView(source, R.id.view_take_order_line, "field 'viewTakeOrderLine'");
    target.rvWashCarOrder = Utils.findRequiredViewAsType(source, R.id.rv_wash_car_order, "field 'rvWashCarOrder'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    View view;
    // Looked up once and then cast, so the same View both fills llGrabOrder and receives the
    // listener; the message names field and method for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_grab_order, "field 'llGrabOrder' and method 'onViewClicked'");
    target.llGrabOrder = Utils.castView(view, R.id.ll_grab_order, "field 'llGrabOrder'", LinearLayout.class);
    grabOrderView = view;
    // The listener gets both this binding and the fragment, and forwards each accepted click to
    // target.onViewClicked.
    view.setOnClickListener(new WashCarOrderGrabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_take_order, "field 'llTakeOrder' and method 'onViewClicked'");
    target.llTakeOrder = Utils.castView(view, R.id.ll_take_order, "field 'llTakeOrder'", LinearLayout.class);
    takeOrderView = view;
    view.setOnClickListener(new WashCarOrderTakeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    refreshView = view;
    view.setOnClickListener(new WashCarOrderRefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarOrderFragment target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvGrabOrder = null;
    target.viewGrabOrderLine = null;
    target.tvTakeOrder = null;
    target.viewTakeOrderLine = null;
    target.rvWashCarOrder = null;
    target.refresh = null;
    target.llGrabOrder = null;
    target.llTakeOrder = null;
    target.llRefresh = null;

    // Each listener holds the fragment, so removing them stops the views from keeping it reachable
    // after unbind.
    grabOrderView.setOnClickListener(null);
    grabOrderView = null;
    takeOrderView.setOnClickListener(null);
    takeOrderView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
