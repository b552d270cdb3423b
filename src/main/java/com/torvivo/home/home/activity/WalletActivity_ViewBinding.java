/*
 * Binds WalletActivity's views by id and attaches click listeners to back, withdraw and bill,
 * storing those views so unbind can remove the listeners. The constructor runs on the UI thread
 * against the inflated layout, and any missing required id throws. unbind nulls every bound field
 * and listener and can succeed only once.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second call is caught by the null check.
   */
  private WalletActivity target;

  private View backView;

  private View withdrawView;

  private View billView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // One variable serves all three clickable views: each is found, cast into its activity field,
    // saved here and given a listener.
    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new WalletActivityClickListener(this, target));
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.llWalletMoney = Utils.findRequiredViewAsType(source, R.id.ll_wallet_money, "field 'llWalletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tixian_layout, "field 'llTixianLayout' and method 'onViewClicked'");
    // castView checks the type before assignment, so the ll_tixian_layout id must be a TextView
    // even though its name suggests a layout.
    target.llTixianLayout = Utils.castView(view, R.id.ll_tixian_layout, "field 'llTixianLayout'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new WalletActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onViewClicked'");
    target.llBill = Utils.castView(view, R.id.ll_bill, "field 'llBill'", TextView.class);
    billView = view;
    view.setOnClickListener(new WalletActivityClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // target is cleared first, so any later unbind throws instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.llWalletMoney = null;
    target.llTixianLayout = null;
    target.llBill = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // objects that point at the activity.
    backView.setOnClickListener(null);
    backView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    billView.setOnClickListener(null);
    billView = null;
  }
}
