/*
 * Binds the fifteen views of GrabOrderPayActivity by id. It connects six clickable ones, the back
 * row, the Pay button and the four payment rows, to the activity's onViewClicked(View). Each
 * listener passes the tapped view through, so the activity tells the six apart by id. unbind
 * clears every field and listener once and throws if called again.
 */
package com.torvivo.home.car;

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

public class GrabOrderPayActivity_ViewBinding implements Unbinder {
  private GrabOrderPayActivity target;

  /**
   * The six View fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View backView;

  private View payView;

  private View wechatLayoutView;

  private View alipayLayoutView;

  private View cardLayoutView;

  private View walletLayoutView;

  @UiThread
  public GrabOrderPayActivity_ViewBinding(final GrabOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Each clickable view is fetched untyped, cast into its field, stored for unbind and then
    // given a listener. Plain views skip the last two steps.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // Debounced: after a click, further clicks are dropped until a runnable posted to the view
    // re-enables them. Butter Knife keeps that flag static, so it covers all these listeners at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'cbWallet'", CheckBox.class);
    // The Pay button; its click leads to the activity's choice among the checked payment boxes.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.tvCardLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_card_left_num, "field 'tvCardLeftNum'", TextView.class);
    target.cbCardpay = Utils.findRequiredViewAsType(source, R.id.cb_cardpay, "field 'cbCardpay'", CheckBox.class);
    // The four payment rows follow the same pattern, each wired to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_wechat_layout, "field 'llWechatLayout' and method 'onViewClicked'");
    target.llWechatLayout = Utils.castView(view, R.id.ll_wechat_layout, "field 'llWechatLayout'", LinearLayout.class);
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay_layout, "field 'llAlipayLayout' and method 'onViewClicked'");
    target.llAlipayLayout = Utils.castView(view, R.id.ll_alipay_layout, "field 'llAlipayLayout'", LinearLayout.class);
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_layout, "field 'llCardLayout' and method 'onViewClicked'");
    target.llCardLayout = Utils.castView(view, R.id.ll_card_layout, "field 'llCardLayout'", LinearLayout.class);
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_layout, "field 'llWalletLayout' and method 'onViewClicked'");
    target.llWalletLayout = Utils.castView(view, R.id.ll_wallet_layout, "field 'llWalletLayout'", LinearLayout.class);
    walletLayoutView = view;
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
    GrabOrderPayActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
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
    target.llWechatLayout = null;
    target.llAlipayLayout = null;
    target.llCardLayout = null;
    target.llWalletLayout = null;

    // Each listener captured the activity, so it is removed from its view before the stored
    // reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
  }
}
