/*
 * Binds the order form header to a SubmitExpersittingActivity.HeaderHolder. The contact, phone and
 * kilometre inputs and the car info label are found by id in the source view and written into the
 * holder, failing if a required view is absent or has the wrong type. unbind releases the holder
 * and clears the four fields.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class SubmitExpersittingActivity$HeaderHolder_ViewBinding implements Unbinder {
  private SubmitExpersittingActivity.HeaderHolder target;

  @UiThread
  public SubmitExpersittingActivity$HeaderHolder_ViewBinding(SubmitExpersittingActivity.HeaderHolder target,
      View source) {
    this.target = target;

    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKilometers = Utils.findRequiredViewAsType(source, R.id.et_kilometers, "field 'etKilometers'", EditText.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitExpersittingActivity.HeaderHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContact = null;
    target.etPhone = null;
    target.etKilometers = null;
    target.tvCarInfo = null;
  }
}
