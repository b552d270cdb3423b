/*
 * Connects CommercialOrderPayActivity's bound fields to views found under a root view and attaches
 * a click listener to each of the five clickable views. The constructor that takes only the
 * activity uses its window's decor view as that root. unbind undoes all of it: it nulls every
 * bound field, removes the listeners and forgets the views, and a second call throws.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class CommercialOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private CommercialOrderPayActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View llBackView;

  private View llAddressInfoView;

  private View llWechatView;

  private View llAlipayView;

  private View tvPayView;

  @UiThread
  public CommercialOrderPayActivity_ViewBinding(CommercialOrderPayActivity target) {
    // Searches the whole window, so this must run after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialOrderPayActivity_ViewBinding(final CommercialOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Each clickable view is first found as a plain View and kept in a field, then cast for the
    // activity's field, and its listener is set on that same view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Each listener is given this binding and the activity.
    view.setOnClickListener(new CommercialOrderPayClickListener1(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'llAddressInfo' and method 'onViewClicked'");
    target.llAddressInfo = Utils.castView(view, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    llAddressInfoView = view;
    view.setOnClickListener(new CommercialOrderPayClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new CommercialOrderPayClickListener3(this, target));
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new CommercialOrderPayClickListener4(this, target));
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new CommercialOrderPayClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialOrderPayActivity target = this.target;
    // Clearing target before anything else makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvOrderMoney = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddressDetail = null;
    target.llAddressInfo = null;
    target.llWechat = null;
    target.cbWechat = null;
    target.llAlipay = null;
    target.cbAlipay = null;
    target.tvPay = null;

    // Removing the listeners drops their references to the activity and this binding, so the views
    // no longer keep either one alive.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAddressInfoView.setOnClickListener(null);
    llAddressInfoView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
