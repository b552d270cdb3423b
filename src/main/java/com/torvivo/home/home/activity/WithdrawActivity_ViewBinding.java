/*
 * Wires WithdrawActivity's fields to views looked up by id in the inflated layout. Clicks on
 * ll_back and tv_withdraw are routed to onViewClicked through debouncing listeners, and unbind
 * reverses all of this. ButterKnife's findRequiredView throws when an id is missing from the
 * layout, so the layout and these lookups must stay in step. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which makes it double as the already-unbound
   * flag.
   */
  private WithdrawActivity activity;

  private View llBackView;

  private View tvWithdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.activity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", EditText.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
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
    WithdrawActivity target = this.activity;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvWithdrawMoney = null;
    target.tvWalletMoney = null;
    target.tvWithdraw = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it alive.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
