/*
 * Connects MarketOrderDetailActivity's view fields and its four click targets to views under a
 * source view, and reverses that in unbind. Twelve fields are filled by required lookups. The four
 * clickable views are also kept here so that unbind can clear their listeners, and unbind may run
 * only once.
 */
package com.torvivo.home.work.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;

public class MarketOrderDetailActivity_ViewBinding implements Unbinder {
  private MarketOrderDetailActivity target;

  private View backView;

  private View callView;

  private View navigateView;

  private View cancelView;

  @UiThread
  public MarketOrderDetailActivity_ViewBinding(final MarketOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with ButterKnife's error, built from the description string, if the id is
    // missing or the view has another type.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // tvCancle is both a field and a click target, so it is found once as a plain View, then cast
    // to TextView for the field, and that same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.clMd = Utils.findRequiredViewAsType(source, R.id.cl_md, "field 'clMd'", ConstraintLayout.class);
    // Back, call and navigate are click-only, so their views are stored in fields here but not
    // assigned to target.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.callView, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new CallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.navigate, "method 'onViewClicked'");
    navigateView = view;
    view.setOnClickListener(new LocateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvStoreName = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvCancle = null;
    target.tvNum = null;
    target.clMd = null;

    // Each listener is removed before its view reference is dropped; these fields are non-null
    // after construction because every lookup is required.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    navigateView.setOnClickListener(null);
    navigateView = null;
  }
}
