/*
 * Connects WashCardOrderPayActivity to its layout. The constructor looks up each view by resource
 * id in source and stores it in the activity's field. Six of those views get a debounced listener
 * that calls the activity's onViewClicked with the clicked view. unbind nulls those fields,
 * detaches the listeners and drops its own references; it can run once, and a second call throws.
 * The private view fields exist so unbind can reach the views that got listeners.
 */
package com.torvivo.home.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivo.home.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WashCardOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that were already
   * cleared.
   */
  private WashCardOrderPayActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the five view fields below serve the
   * same purpose for their views.
   */
  private View llBackView;

  private View tvPayView;

  private View llAddressInfoView;

  private View llWechatView;

  private View llAlipayView;

  private View llWalletLayoutView;

  /**
   * Must run on the UI thread. Every lookup is required: findRequiredView throws
   * IllegalStateException when an id is missing from source, and castView throws when the view has
   * another type. The layout must therefore hold all these ids with matching classes.
   */
  @UiThread
  public WashCardOrderPayActivity_ViewBinding(final WashCardOrderPayActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable element: it holds the found view long enough to cast it into the
    // activity field, save it for unbind and attach the listener.
    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.reButton, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity tells
    // the back, pay, address and payment rows apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    target.llChoiceArea = Utils.findRequiredViewAsType(source, R.id.ll_choice_area, "field 'llChoiceArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'llAddressInfo' and method 'onViewClicked'");
    target.llAddressInfo = Utils.castView(view, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    llAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.cbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'cbWallet'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_layout, "field 'llWalletLayout' and method 'onViewClicked'");
    target.llWalletLayout = Utils.castView(view, R.id.ll_wallet_layout, "field 'llWalletLayout'", LinearLayout.class);
    llWalletLayoutView = view;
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
    // target is read into a local first so the field can be nulled before cleanup, which makes any
    // later unbind call fail at the check below.
    WashCardOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvOrderMoney = null;
    target.cbWechat = null;
    target.tvPay = null;
    target.cbAlipay = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddressDetail = null;
    target.tvChoiceArea = null;
    target.llChoiceArea = null;
    target.llAddressInfo = null;
    target.llWechat = null;
    target.llAlipay = null;
    target.tvWalletMoney = null;
    target.cbWallet = null;
    target.llWalletLayout = null;

    // Each saved listener is removed before its view reference is dropped, so the views no longer
    // call back into the activity after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llAddressInfoView.setOnClickListener(null);
    llAddressInfoView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWalletLayoutView.setOnClickListener(null);
    llWalletLayoutView = null;
  }
}
