/*
 * Connects OrderPayActivity to its layout. The constructor finds each required view by id, casts
 * it to the field's type and assigns it. The back row and the pay button also get debounced click
 * listeners, and both call onViewClicked. Those two views are kept here as well, so unbind can
 * remove their listeners after clearing the activity's fields. The checkboxes get no listener
 * here; OrderPayActivity attaches its own in initViews.
 */
package com.torvivo.home.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View viewLlBack;

  private View viewTvPay;

  /**
   * Must run on the UI thread. A missing or mistyped view stops binding with an exception that
   * names the field.
   */
  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'cbWallet'", CheckBox.class);
    // The pay button's clicks reach the same onViewClicked as the back row's, and that method
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvCardLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_card_left_num, "field 'tvCardLeftNum'", TextView.class);
    target.cbCardpay = Utils.findRequiredViewAsType(source, R.id.cb_cardpay, "field 'cbCardpay'", CheckBox.class);
    target.llWalletLayout = Utils.findRequiredViewAsType(source, R.id.ll_wallet_layout, "field 'llWalletLayout'", LinearLayout.class);
  }

  /**
   * Nulls target first, so a second call throws. It then clears every view field on the activity,
   * and last it detaches the two listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvOrderMoney = null;
    target.cbWechat = null;
    target.cbWallet = null;
    target.tvPay = null;
    target.tvWalletMoney = null;
    target.cbAlipay = null;
    target.tvCardLeftNum = null;
    target.cbCardpay = null;
    target.llWalletLayout = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
