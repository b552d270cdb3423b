/*
 * Looks up four views of MyNaviRouteActivity by id (the map, collapsing toolbar, app bar and
 * nested scroll view) and assigns them to its fields. unbind drops the target first and then nulls
 * each field, so a second call throws IllegalStateException.
 */
package com.torvivo.home.navi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torvivo.home.R;

public class MyNaviRouteActivity_ViewBinding implements Unbinder {
  private MyNaviRouteActivity target;

  @UiThread
  public MyNaviRouteActivity_ViewBinding(MyNaviRouteActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the found view has a different type,
    // so the first failure stops the remaining lookups.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNaviRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the null check above reject repeated
    // unbinding.
    this.target = null;

    target.mapView = null;
    target.collapsingLayout = null;
    target.appBar = null;
    target.nestScrollView = null;
  }
}
