/*
 * Wires WashCarOrderActivity's views and back-button click when ButterKnife.bind(this) runs, and
 * undoes that wiring in unbind. The constructor fills the activity's fields from the content view;
 * unbind nulls them and detaches the click listener, and may run only once.
 */
package com.torvivo.home.work.new_wash_car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WashCarOrderActivity_ViewBinding implements Unbinder {
  private WashCarOrderActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on the back view.
   */
  private View backView;

  @UiThread
  public WashCarOrderActivity_ViewBinding(final WashCarOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent from the layout or the view has a
    // different type, so layout changes show up at once rather than as later null fields.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    // The listener gets both this binding and the activity; tv_back is the only view given a click
    // handler here.
    view.setOnClickListener(new OrderViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
