/*
 * Connects YajinOrderPayActivity to its layout. The constructor finds each view by id in source
 * and stores it in the matching field of the target. The six clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and they are kept in their own
 * fields so unbind can detach those listeners after nulling the target's view fields. unbind works
 * once: the target is cleared first, so a second call throws.
 */
package com.torvivo.home.user.wallet.activity;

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

public class YajinOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity the fields are written to; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private YajinOrderPayActivity target;

  /**
   * This and the next five fields each hold a view whose click listener is set in the constructor,
   * kept only so unbind can remove it.
   */
  private View viewBack;

  private View viewPay;

  private View viewAddressInfo;

  private View viewWechat;

  private View viewAlipay;

  private View viewWalletLayout;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is missing from source, using the description string in the
   * message, and castView throws when the view has another type.
   */
  @UiThread
  public YajinOrderPayActivity_ViewBinding(final YajinOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step because no listener is needed for it.
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    // Clickable views are first found untyped, then cast into the field, then stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once. Each listener captures the final target parameter,
    // which is why unbind removes them.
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
    viewPay = view;
    // The pay button is debounced too, so one quick double tap doesn't run the chosen payment
    // method twice.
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
    // llAddressDetail, tvChoiceArea and llChoiceArea get no listener; only the ids in the
    // activity's @OnClick list do.
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    target.llChoiceArea = Utils.findRequiredViewAsType(source, R.id.ll_choice_area, "field 'llChoiceArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'llAddressInfo' and method 'onViewClicked'");
    target.llAddressInfo = Utils.castView(view, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    viewAddressInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWalletMoney and cbWallet are bound even though the activity hides the wallet row after
    // binding.
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.cbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'cbWallet'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_layout, "field 'llWalletLayout' and method 'onViewClicked'");
    target.llWalletLayout = Utils.castView(view, R.id.ll_wallet_layout, "field 'llWalletLayout'", LinearLayout.class);
    viewWalletLayout = view;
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
    YajinOrderPayActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these views; its fields no longer refer to them.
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

    // Listeners are removed last; each still refers to the activity through the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewAddressInfo.setOnClickListener(null);
    viewAddressInfo = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWalletLayout.setOnClickListener(null);
    viewWalletLayout = null;
  }
}
