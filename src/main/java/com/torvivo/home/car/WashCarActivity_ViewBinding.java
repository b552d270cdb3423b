/*
 * Butter Knife binding for WashCarActivity: it looks up each bound view by layout id and writes it
 * into the activity's fields. It also routes clicks on the send-order, refresh and car-info views
 * to onViewClicked. unbind reverses all of this once, nulling the fields and removing the
 * listeners.
 */
package com.torvivo.home.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torvivo.home.R;

public class WashCarActivity_ViewBinding implements Unbinder {
  private WashCarActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewSendOrder;

  private View viewCarInfo;

  private View viewRefresh;

  /**
   * findRequiredView and findRequiredViewAsType throw when the layout lacks the id or the view has
   * another type. The quoted field text appears in that error message.
   */
  @UiThread
  public WashCarActivity_ViewBinding(final WashCarActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.reButton, "field 'reButton'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvMyPosition = Utils.findRequiredViewAsType(source, R.id.tv_my_position, "field 'tvMyPosition'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_order, "field 'llSendOrder' and method 'onViewClicked'");
    target.llSendOrder = Utils.castView(view, R.id.ll_send_order, "field 'llSendOrder'", LinearLayout.class);
    viewSendOrder = view;
    // DebouncingOnClickListener drops any further click that arrives before the main thread
    // re-enables clicks, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWashCarCard = Utils.findRequiredViewAsType(source, R.id.rv_wash_car_card, "field 'rvWashCarCard'", RecyclerView.class);
    target.rvWashCarStore = Utils.findRequiredViewAsType(source, R.id.rv_wash_car_store, "field 'rvWashCarStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_info, "field 'llCarInfo' and method 'onViewClicked'");
    target.llCarInfo = Utils.castView(view, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    viewCarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.collapsingLayout = null;
    target.appBar = null;
    target.nestScrollView = null;
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvMyPosition = null;
    target.tvCarNum = null;
    target.llSendOrder = null;
    target.rvWashCarCard = null;
    target.rvWashCarStore = null;
    target.ivRefresh = null;
    target.llCarInfo = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click handlers.
    viewSendOrder.setOnClickListener(null);
    viewSendOrder = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewCarInfo.setOnClickListener(null);
    viewCarInfo = null;
  }
}
