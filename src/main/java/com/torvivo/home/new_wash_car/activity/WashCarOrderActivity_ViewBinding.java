/*
 * Finds the order screen's header title, back image, indicator and pager in the source view,
 * assigns them to the activity's fields, and sends clicks on one further view to onViewClicked.
 * unbind nulls those four fields, removes that listener, and throws if it is called a second time.
 */
package com.torvivo.home.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WashCarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WashCarOrderActivity target;

  private View viewClose;

  @UiThread
  public WashCarOrderActivity_ViewBinding(final WashCarOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, 2131297629, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, 2131297070, "field 'reButton'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131296965, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131297857, "field 'viewPager'", ViewPager.class);
    // The clicked view has no activity field, so viewClose is the only reference unbind can use to
    // remove its listener.
    view = Utils.findRequiredView(source, 2131296835, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.magicIndicator = null;
    target.viewPager = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
