/*
 * Assigns HcDialog's six view fields from the inflated dialog layout and clears them on unbind.
 * Every lookup is required, so a missing id fails with an IllegalStateException whose message
 * names the field.
 */
package com.torvivo.home.work.car_rental.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class HcDialog_ViewBinding implements Unbinder {
  private HcDialog target;

  @UiThread
  public HcDialog_ViewBinding(HcDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvXiugai = Utils.findRequiredViewAsType(source, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    target.tvOpera = Utils.findRequiredViewAsType(source, R.id.tv_opera, "field 'tvOpera'", TextView.class);
    target.tvOpera2 = Utils.findRequiredViewAsType(source, R.id.tv_opera2, "field 'tvOpera2'", TextView.class);
    // line is looked up without a type check because its field is a plain View.
    target.line = Utils.findRequiredView(source, com.noober.background.R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HcDialog target = this.target;
    // The target is nulled right after this check, so a second unbind is rejected here instead of
    // touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the dialog object itself is
    // still reachable.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvXiugai = null;
    target.tvOpera = null;
    target.tvOpera2 = null;
    target.line = null;
  }
}
