/*
 * Connects LocationSelectActivity's four bound fields to required views by id and routes the back
 * button to onViewClicked through a debouncing listener. Only the back view is kept, because it is
 * the one listener unbind must detach. unbind clears the target and fields once, and throws if
 * called again.
 */
package com.torvivo.home.base.location.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.bar.IndexBar;

public class LocationSelectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a null here means the bindings are already cleared.
   */
  private LocationSelectActivity target;

  private View viewBack;

  @UiThread
  public LocationSelectActivity_ViewBinding(final LocationSelectActivity target, View source) {
    this.target = target;

    View view;
    target.et_location_search = Utils.findRequiredViewAsType(source, R.id.et_location_search, "field 'et_location_search'", EditText.class);
    target.list_location_cities = Utils.findRequiredViewAsType(source, R.id.list_location_cities, "field 'list_location_cities'", ListView.class);
    target.letter_location_let = Utils.findRequiredViewAsType(source, R.id.letter_location_let, "field 'letter_location_let'", IndexBar.class);
    target.currentCityTv = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'currentCityTv'", TextView.class);
    // The back button has no field; it is looked up only to attach the click routing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectActivity target = this.target;
    // Guards against a second unbind, after which the field references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_location_search = null;
    target.list_location_cities = null;
    target.letter_location_let = null;
    target.currentCityTv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
