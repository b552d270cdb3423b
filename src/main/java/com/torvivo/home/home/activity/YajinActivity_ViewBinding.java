/*
 * Wires YajinActivity's fields to views found by id in the layout. The back row and the three
 * buttons each get a debouncing listener that passes the clicked view to onViewClicked, which
 * tells them apart by id. unbind nulls the fields and removes all four listeners. Each lookup is
 * required, so an id missing from the layout makes construction throw.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class YajinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind runs, which makes it the guard against unbinding twice.
   */
  private YajinActivity activity;

  private View llBackView;

  /**
   * Each clickable view is held in its own field so that unbind can remove exactly the listeners
   * set here.
   */
  private View btInvestView;

  private View btSubmitView;

  private View btBillDetailView;

  @UiThread
  public YajinActivity_ViewBinding(final YajinActivity target, View source) {
    this.activity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Passes the view itself so that onViewClicked's switch on the id picks the action. The
    // debouncing drops a second tap that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_invest, "field 'btInvest' and method 'onViewClicked'");
    target.btInvest = Utils.castView(view, R.id.bt_invest, "field 'btInvest'", TextView.class);
    btInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bill_detail, "field 'btBillDetail' and method 'onViewClicked'");
    target.btBillDetail = Utils.castView(view, R.id.bt_bill_detail, "field 'btBillDetail'", TextView.class);
    btBillDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSurplus has no click handler and is only looked up and cast.
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YajinActivity target = this.activity;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvSum = null;
    target.btInvest = null;
    target.btSubmit = null;
    target.btBillDetail = null;
    target.tvSurplus = null;

    // Removing each listener lets the activity be collected even if a view outlives the binding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btInvestView.setOnClickListener(null);
    btInvestView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btBillDetailView.setOnClickListener(null);
    btBillDetailView = null;
  }
}
