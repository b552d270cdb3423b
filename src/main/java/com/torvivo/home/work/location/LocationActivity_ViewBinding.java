/*
 * Connects LocationActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, assigns the five fields, and attaches a
 * debouncing listener to four clickable views. Every listener forwards to onClicks, which chooses
 * the action from the view id. unbind clears the fields and detaches those listeners, and a second
 * call to unbind throws.
 */
package com.torvivo.home.work.location;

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
  private LocationActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View viewCityName;

  private View viewBack;

  private View viewSearch;

  private View viewLocate;

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup fails at bind time when the id is missing from the layout or has
    // the wrong type; the string names the field in that error.
    target.nearbyAddress = Utils.findRequiredViewAsType(source, R.id.nearby_address, "field 'nearbyAddress'", RecyclerView.class);
    // city_name_tv is both a bound field and a click target, so this one lookup serves as the
    // field and as the listener view.
    view = Utils.findRequiredView(source, R.id.city_name_tv, "field 'cityNameTv' and method 'onClicks'");
    target.cityNameTv = Utils.castView(view, R.id.city_name_tv, "field 'cityNameTv'", TextView.class);
    viewCityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that onClicks can tell the four ids apart.
        target.onClicks(v);
      }
    });
    target.streetTv = Utils.findRequiredViewAsType(source, R.id.street_tv, "field 'streetTv'", TextView.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEd'", EditText.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClicks'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClicks'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.locate_tv, "method 'onClicks'");
    viewLocate = view;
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
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nearbyAddress = null;
    target.cityNameTv = null;
    target.streetTv = null;
    target.searchEd = null;
    target.tvHeaderTitle = null;

    // Listeners are removed as well as fields, so that the views no longer point back to the
    // activity through onClicks.
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLocate.setOnClickListener(null);
    viewLocate = null;
  }
}
