/*
 * Connects PayResultActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up four views and attaches listeners to tv_check_order, ibBack and tv_back,
 * all routed to onViewClicked; unbind reverses this. The three clickable views are kept in fields
 * so unbind can detach their listeners.
 */
package com.torvivo.home.base.pay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View checkOrderView;

  private View backView;

  private View exitView;

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent from the layout; the quoted string names
    // the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    checkOrderView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // ibBack and tv_back have no field on the target; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    exitView = view;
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
    PayResultActivity target = this.target;
    // A second unbind throws instead of passing silently. Nulling target right after the check
    // makes any later call fail it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.reButton = null;
    target.tvCheckOrder = null;
    target.tvTips = null;

    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
