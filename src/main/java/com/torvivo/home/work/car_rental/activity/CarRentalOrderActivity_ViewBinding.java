/*
 * Finds CarRentalOrderActivity's four views by id and stores them in its fields. Clicks on back go
 * through a debounced listener to onViewClicked. unbind reverses this, and it throws if called
 * twice.
 */
package com.torvivo.home.work.car_rental.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarRentalOrderActivity_ViewBinding implements Unbinder {
  private CarRentalOrderActivity target;

  private View viewBack;

  /**
   * Each lookup throws if the id is absent or the view has another type.
   */
  @UiThread
  public CarRentalOrderActivity_ViewBinding(final CarRentalOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // back is found only to receive clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRentalOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.reButton = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Detaching the listener removes the view's reference to the activity through the anonymous
    // class.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
