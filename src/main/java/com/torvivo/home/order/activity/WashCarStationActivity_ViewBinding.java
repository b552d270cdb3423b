/*
 * Binds WashCarStationActivity's button, back-layout, title and station-list fields from a source
 * view, and clears them in unbind(). The back layout receives a WashCarStationClickListener, and
 * its view is kept so unbind() can detach that listener. Each lookup is required, so any id
 * missing from the layout makes the constructor fail.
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
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WashCarStationActivity_ViewBinding implements Unbinder {
  private WashCarStationActivity targetActivity;

  private View llBackView;

  @UiThread
  public WashCarStationActivity_ViewBinding(final WashCarStationActivity target, View source) {
    this.targetActivity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Fetched as a plain View so that one instance is cast into llBack, stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new WashCarStationClickListener(this,target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.rvWashCarStationList = Utils.findRequiredViewAsType(source, R.id.rv_wash_car_station_list, "field 'rvWashCarStationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarStationActivity target = targetActivity;
    // Because the target is nulled first, a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.rvWashCarStationList = null;

    // Detaching the listener stops back-layout clicks from reaching the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
