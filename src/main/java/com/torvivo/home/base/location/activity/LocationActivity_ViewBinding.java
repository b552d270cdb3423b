/*
 * Connects LocationActivity's bound fields and its onClicks handler to views in the given
 * hierarchy. The constructor looks up each required view by id and casts it to the field's type.
 * It routes four clickable views to onClicks through debouncing listeners, keeping those views so
 * unbind can detach them. unbind works once: it clears the target, nulls its fields, removes the
 * listeners, and throws if called again.
 */
package com.torvivo.home.base.location.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the bindings as cleared.
   */
  private LocationActivity target;

  private View viewCityName;

  private View viewBack;

  private View viewSearch;

  private View viewRefresh;

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.nearbyAddress = Utils.findRequiredViewAsType(source, R.id.rv_location_nearby, "field 'nearbyAddress'", RecyclerView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_location_citys, "field 'cityNameTv' and method 'onClicks'");
    target.cityNameTv = Utils.castView(view, R.id.tv_location_citys, "field 'cityNameTv'", TextView.class);
    viewCityName = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after another, so a rapid
    // double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.streetTv = Utils.findRequiredViewAsType(source, R.id.tv_location_street, "field 'streetTv'", TextView.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEd'", EditText.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The back, search and refresh views have no fields; they are looked up only to attach the
    // click routing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicks'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClicks'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_locations, "method 'onClicks'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind fails fast instead of touching views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyAddress = null;
    target.cityNameTv = null;
    target.streetTv = null;
    target.searchEd = null;
    target.tvHeaderTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
