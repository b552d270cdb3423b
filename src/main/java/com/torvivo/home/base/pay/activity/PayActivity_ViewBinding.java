/*
 * Connects PayActivity's annotated fields and handlers to its layout. The constructor looks up
 * each required view, stores it in the target's fields, and attaches checked-change or click
 * listeners that call onViewCheckedChanged or onViewClicked. It keeps its own references to the
 * views that have listeners so unbind can detach them later. unbind clears the target's fields and
 * those listeners, and may be called only once.
 */
package com.torvivo.home.base.pay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewCbWechat;

  private View viewCbAlipay;

  private View viewImBack;

  private View viewRlWechat;

  private View viewRlAlipay;

  private View viewTvPay;

  /**
   * findRequiredView fails at once if an id is missing from the layout, so a renamed or removed
   * view shows up when the binding is made.
   */
  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The same view is used both for the field and for the listener, so the lookup is done once
    // and then cast to CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onViewCheckedChanged'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    viewCbWechat = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Both checkboxes feed the same handler, which tells them apart by view id.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewCheckedChanged'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    viewCbAlipay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClicked'");
    viewImBack = view;
    // The debouncing listener ignores a repeat click until the first one has been handled, so one
    // rapid double tap on the pay button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    viewRlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After unbind the target fields are null. Activity code that still touches tvMoney or the
   * checkboxes will then fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.reButton = null;
    target.tvMoney = null;
    target.cbWechat = null;
    target.cbAlipay = null;

    ((CompoundButton) viewCbWechat).setOnCheckedChangeListener(null);
    viewCbWechat = null;
    ((CompoundButton) viewCbAlipay).setOnCheckedChangeListener(null);
    viewCbAlipay = null;
    // Removing each listener drops its reference to the activity, so the activity can be freed.
    viewImBack.setOnClickListener(null);
    viewImBack = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
