/*
 * Binds a TipDiglog's five views from the inflated layout by id and clears the same fields on
 * unbind. No click listeners are attached here; TipDiglog wires its buttons in its own setters.
 */
package com.torvivo.home.new_ordering_water.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.R;

public class TipDiglog_ViewBinding implements Unbinder {
  private TipDiglog target;

  @UiThread
  public TipDiglog_ViewBinding(TipDiglog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOpera = Utils.findRequiredViewAsType(source, R.id.tv_opera, "field 'tvOpera'", TextView.class);
    target.tvOpera2 = Utils.findRequiredViewAsType(source, R.id.tv_opera2, "field 'tvOpera2'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TipDiglog target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvOpera = null;
    target.tvOpera2 = null;
    target.line = null;
  }
}
