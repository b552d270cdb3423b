/*
 * Binds ExpersittingPayActivity's views. The constructor looks up the title and amount text views
 * and both check boxes, puts a check-change listener on each box, and puts click listeners on the
 * back, two option and pay-button views. Every view that gets a listener is kept in a field so
 * that unbind can detach it later. unbind nulls the activity's four bound fields, removes all six
 * listeners and drops the stored views. It works once; a second call throws IllegalStateException.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

/**
 * Activity-选择支付
 */
public class ExpersittingPayActivity_ViewBinding implements Unbinder {
  private ExpersittingPayActivity target;

  private View view2131296379;

  private View view2131296374;

  private View view2131296698;

  private View view2131296811;

  private View view2131296693;

  private View view2131297331;

  @UiThread
  public ExpersittingPayActivity_ViewBinding(final ExpersittingPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is of another type, so
    // a layout change fails when binding. The quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The box is fetched as a plain View first, so the same reference can be cast for the field,
    // kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWechat' and method 'onViewCheckedChanged'");
    target.cbWechat = Utils.castView(view, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view2131296379 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new PayCheckedListener1(this, target));
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewCheckedChanged'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view2131296374 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new PayCheckedListener2(this, target));
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    view2131296698 = view;
    view.setOnClickListener(new PayClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.wechat_option_view, "method 'onViewClicked'");
    view2131296811 = view;
    view.setOnClickListener(new PayClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.alipay_option_view, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new PayClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.pay_button_view, "method 'onViewClicked'");
    view2131297331 = view;
    view.setOnClickListener(new PayClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpersittingPayActivity target = this.target;
    // target is cleared before any other work, so a repeat call sees null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    ((CompoundButton) view2131296379).setOnCheckedChangeListener(null);
    view2131296379 = null;
    ((CompoundButton) view2131296374).setOnCheckedChangeListener(null);
    view2131296374 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
