/*
 * Fills MyNaviActivity's mapView from the view with id map when ButterKnife.bind runs, and nulls
 * the field again in unbind, which throws if called twice.
 */
package com.torvivo.home.navi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torvivo.home.R;

public class MyNaviActivity_ViewBinding implements Unbinder {
  private MyNaviActivity target;

  @UiThread
  public MyNaviActivity_ViewBinding(MyNaviActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks id map or if that view is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNaviActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
