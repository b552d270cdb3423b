/*
 * Connects an OrderDetailsActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by resource id under the given root, casts it to the
 * field's type and stores it on the activity. Six of these views also get a click listener that
 * sends every click to the activity's single onViewClicked handler. Those six are also kept in
 * this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. The constructor needs a layout that already contains every listed id, and
 * unbind may be called only once.
 */
package com.torvivo.home.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.youth.banner.Banner;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a later unbind call uses
   * that null to detect that it is a repeat.
   */
  private OrderDetailsActivity target;

  /**
   * This field and the five below hold the clickable views apart from the activity's fields.
   * unbind nulls the activity's references first and still needs these references to remove the
   * listeners.
   */
  private View viewLlBack;

  private View viewTvOrderNoCopy;

  private View viewLlProjectLayoutFlag;

  private View viewLlTimeLayoutFlag;

  private View viewLlOrderLayoutFlag;

  private View viewLlCarLayoutFlag;

  /**
   * Must run on the UI thread. A view whose id is missing from source, or whose class does not
   * match, stops binding with an exception that quotes the description string. A layout change
   * that drops or retypes a view therefore fails here rather than at first use.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener. The view is looked up
    // once as a plain View, then cast into the activity's field and kept for unbind.
    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // The description names both the field and the handler, so an error for this id says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The library's debouncing listener drops a click that arrives before the previous one has
    // been handed off. The handler receives the clicked view and must branch on its id to tell the
    // six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvProjectItemCount = Utils.findRequiredViewAsType(source, R.id.tv_project_item_count, "field 'tvProjectItemCount'", TextView.class);
    target.rvProjectItem = Utils.findRequiredViewAsType(source, R.id.rv_project_item, "field 'rvProjectItem'", RecyclerView.class);
    target.ivTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_time_arrow, "field 'ivTimeArrow'", ImageView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.ivOrderArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_arrow, "field 'ivOrderArrow'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // The order-number copy control is bound the same way as the back row, and its clicks reach
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "field 'tvOrderNoCopy' and method 'onViewClicked'");
    target.tvOrderNoCopy = Utils.castView(view, R.id.tv_order_no_copy, "field 'tvOrderNoCopy'", TextView.class);
    viewTvOrderNoCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
    target.tvOrderReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiver_time, "field 'tvOrderReceiverTime'", TextView.class);
    target.tvOrderPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_amount, "field 'tvOrderPayAmount'", TextView.class);
    target.ivCarArrow = Utils.findRequiredViewAsType(source, R.id.iv_car_arrow, "field 'ivCarArrow'", ImageView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarSpecs = Utils.findRequiredViewAsType(source, R.id.tv_car_specs, "field 'tvCarSpecs'", TextView.class);
    target.tvCarYear = Utils.findRequiredViewAsType(source, R.id.tv_car_year, "field 'tvCarYear'", TextView.class);
    target.tvCarGears = Utils.findRequiredViewAsType(source, R.id.tv_car_gears, "field 'tvCarGears'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ivProjectArrow = Utils.findRequiredViewAsType(source, R.id.iv_project_arrow, "field 'ivProjectArrow'", ImageView.class);
    // The four content sections (project, time, order, car) are bound as plain fields with no
    // listener. The matching rows with the _flag ids further down are the ones that receive
    // clicks.
    target.llProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_project_layout, "field 'llProjectLayout'", LinearLayout.class);
    target.llTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time_layout, "field 'llTimeLayout'", LinearLayout.class);
    target.llOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'llOrderLayout'", LinearLayout.class);
    target.llCarLayout = Utils.findRequiredViewAsType(source, R.id.ll_car_layout, "field 'llCarLayout'", LinearLayout.class);
    // All four _flag rows share one handler. Adding another clickable row means both binding it
    // here and handling its id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_project_layout_flag, "field 'llProjectLayoutFlag' and method 'onViewClicked'");
    target.llProjectLayoutFlag = Utils.castView(view, R.id.ll_project_layout_flag, "field 'llProjectLayoutFlag'", LinearLayout.class);
    viewLlProjectLayoutFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_layout_flag, "field 'llTimeLayoutFlag' and method 'onViewClicked'");
    target.llTimeLayoutFlag = Utils.castView(view, R.id.ll_time_layout_flag, "field 'llTimeLayoutFlag'", LinearLayout.class);
    viewLlTimeLayoutFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_layout_flag, "field 'llOrderLayoutFlag' and method 'onViewClicked'");
    target.llOrderLayoutFlag = Utils.castView(view, R.id.ll_order_layout_flag, "field 'llOrderLayoutFlag'", LinearLayout.class);
    viewLlOrderLayoutFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_layout_flag, "field 'llCarLayoutFlag' and method 'onViewClicked'");
    target.llCarLayoutFlag = Utils.castView(view, R.id.ll_car_layout_flag, "field 'llCarLayoutFlag'", LinearLayout.class);
    viewLlCarLayoutFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs in a fixed order. It first takes and nulls target, so a repeat call throws. It then nulls
   * every view field on the activity, so the activity no longer holds the layout. Last, it removes
   * the click listeners through the references kept here, which is why they were stored apart from
   * the activity's fields. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // The same check catches any use of this binding after the activity has been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvOrderTitle = null;
    target.banner = null;
    target.tvOrderDesc = null;
    target.tvOrderAmount = null;
    target.tvProjectItemCount = null;
    target.rvProjectItem = null;
    target.ivTimeArrow = null;
    target.tvAppointmentTime = null;
    target.tvArriveTime = null;
    target.ivOrderArrow = null;
    target.tvOrderState = null;
    target.tvOrderNo = null;
    target.tvOrderNoCopy = null;
    target.tvOrderSendTime = null;
    target.tvOrderReceiverTime = null;
    target.tvOrderPayAmount = null;
    target.ivCarArrow = null;
    target.tvCarPrice = null;
    target.tvCarBrand = null;
    target.tvCarSpecs = null;
    target.tvCarYear = null;
    target.tvCarGears = null;
    target.tvCarNumber = null;
    target.ivProjectArrow = null;
    target.llProjectLayout = null;
    target.llTimeLayout = null;
    target.llOrderLayout = null;
    target.llCarLayout = null;
    target.llProjectLayoutFlag = null;
    target.llTimeLayoutFlag = null;
    target.llOrderLayoutFlag = null;
    target.llCarLayoutFlag = null;

    // Clearing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep the activity reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvOrderNoCopy.setOnClickListener(null);
    viewTvOrderNoCopy = null;
    viewLlProjectLayoutFlag.setOnClickListener(null);
    viewLlProjectLayoutFlag = null;
    viewLlTimeLayoutFlag.setOnClickListener(null);
    viewLlTimeLayoutFlag = null;
    viewLlOrderLayoutFlag.setOnClickListener(null);
    viewLlOrderLayoutFlag = null;
    viewLlCarLayoutFlag.setOnClickListener(null);
    viewLlCarLayoutFlag = null;
  }
}
