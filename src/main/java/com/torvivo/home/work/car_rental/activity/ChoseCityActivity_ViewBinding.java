/*
 * Connects ChoseCityActivity to its layout for ButterKnife. The constructor looks up the four
 * required views by id and stores them in the activity's fields. It sends debounced clicks on the
 * header back button to onViewClicked and each text change in the search box to afterTextChanged.
 * unbind reverses this by clearing the fields and detaching both listeners, and it can run only
 * once.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;
import com.torvivo.home.util.bar.IndexBar;

public class ChoseCityActivity_ViewBinding implements Unbinder {
  private ChoseCityActivity target;

  private View viewHeaderLeft;

  private View viewCitySearch;

  private TextWatcher citySearchWatcher;

  @UiThread
  public ChoseCityActivity_ViewBinding(final ChoseCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.tvPositon = Utils.findRequiredViewAsType(source, R.id.tv_position_location, "field 'tvPositon'", TextView.class);
    target.list_location_cities = Utils.findRequiredViewAsType(source, R.id.list_location_cities, "field 'list_location_cities'", ListView.class);
    target.letter_location_let = Utils.findRequiredViewAsType(source, R.id.letter_location_let, "field 'letter_location_let'", IndexBar.class);
    target.currentCityTv = Utils.findRequiredViewAsType(source, R.id.tv_location_city_cur, "field 'currentCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_header_left, "method 'onViewClicked'");
    viewHeaderLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_chose_city, "method 'afterTextChanged'");
    viewCitySearch = view;
    // Only onTextChanged forwards anything, so the activity reacts to every edit during the change
    // itself. The CharSequence is cast to Editable to match the activity method's parameter.
    citySearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(citySearchWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCityActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositon = null;
    target.list_location_cities = null;
    target.letter_location_let = null;
    target.currentCityTv = null;

    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
    ((TextView) viewCitySearch).removeTextChangedListener(citySearchWatcher);
    citySearchWatcher = null;
    viewCitySearch = null;
  }
}
