/*
 * Connects MarketOrderDetailActivity's view fields and its back, call and navigation areas to the
 * inflated layout, and undoes this on unbind. The constructor assigns each required view to the
 * target's field, then stores the three tappable views and gives each its own click listener,
 * built with this binding and the target. unbind clears the target, the view fields and the three
 * listeners, and may run only once.
 */
package com.torvivo.home.market.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class MarketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks that unbinding has already happened.
   */
  private MarketOrderDetailActivity target;

  private View viewBack;

  private View viewCall;

  private View viewNav;

  @UiThread
  public MarketOrderDetailActivity_ViewBinding(final MarketOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout, so a layout mismatch fails at bind time.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new OrderDetailFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new OrderDetailSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nav, "method 'onViewClicked'");
    viewNav = view;
    view.setOnClickListener(new OrderDetailThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvStoreName = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;

    // Clearing the listeners means the views no longer hold the listeners, which reference this
    // binding and the target, after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewNav.setOnClickListener(null);
    viewNav = null;
  }
}
