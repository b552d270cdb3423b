/*
 * Binds the title and back icon of OrderingWaterPayResultActivity and sends clicks on the back
 * row, the details link and the done button to its onViewClicked. unbind, allowed once, nulls the
 * two fields and removes the three click listeners.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class OrderingWaterPayResultActivity_ViewBinding implements Unbinder {
  private OrderingWaterPayResultActivity target;

  /**
   * Held only so unbind can detach each click listener. 1 to 3 are ll_back, tv_details and
   * btn_complete, in that order.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;

  /**
   * Every id must exist under source, or binding throws before any of these clicks can reach
   * onViewClicked.
   */
  @UiThread
  public OrderingWaterPayResultActivity_ViewBinding(OrderingWaterPayResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    clickView3 = view;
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
    OrderingWaterPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the guard above and throws.
    this.target = null;

    target.tvTitle = null;
    target.reButton = null;

    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
