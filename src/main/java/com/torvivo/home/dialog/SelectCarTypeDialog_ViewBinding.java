/*
 * Wires SelectCarTypeDialog's views. The constructor finds the three option views, stores the
 * small car view in the dialog's smallCarTv field and gives each view a debounced listener that
 * calls the dialog's clicks. unbind undoes this once, and a second call throws.
 */
package com.torvivo.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.torvivo.home.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCarTypeDialog_ViewBinding implements Unbinder {
  private SelectCarTypeDialog target;

  private View smallCarView;

  private View twoOptionView;

  private View cancelView;

  @UiThread
  public SelectCarTypeDialog_ViewBinding(final SelectCarTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.car_type_small_car_tv, "field 'smallCarTv' and method 'clicks'");
    target.smallCarTv = Utils.castView(view, R.id.car_type_small_car_tv, "field 'smallCarTv'", TextView.class);
    smallCarView = view;
    view.setOnClickListener(new SmallCarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_type_two_option_tv, "method 'clicks'");
    twoOptionView = view;
    view.setOnClickListener(new SecondOptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.car_type_cancel_tv, "method 'clicks'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarTypeDialog target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallCarTv = null;

    smallCarView.setOnClickListener(null);
    smallCarView = null;
    twoOptionView.setOnClickListener(null);
    twoOptionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
