/*
 * Wires WithdrawDetailActivity's fields to views found by id in the layout. Only the back row gets
 * a debouncing click listener, which calls the no-argument onViewClicked. unbind nulls every field
 * and removes that listener. Each lookup is required, so removing an id from the layout makes
 * ButterKnife throw when the binding is built.
 */
package com.torvivo.home.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivo.home.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and checked there so that a second call fails.
   */
  private WithdrawDetailActivity activity;

  /**
   * Kept only so that unbind can remove its listener, because the back row is the single clickable
   * view here.
   */
  private View llBackView;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(final WithdrawDetailActivity target, View source) {
    this.activity = target;

    View view;
    target.reButton = Utils.findRequiredViewAsType(source, R.id.re_button, "field 'reButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawState = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_state, "field 'tvWithdrawState'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // viewArrival is declared as a plain View, so it is found without a cast to a narrower type.
    target.viewArrival = Utils.findRequiredView(source, R.id.view_arrival, "field 'viewArrival'");
    target.ivArrival = Utils.findRequiredViewAsType(source, R.id.iv_arrival, "field 'ivArrival'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.activity;
    // Throws on a repeated unbind, since the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.reButton = null;
    target.llBack = null;
    target.tvHeaderTitle = null;
    target.tvWithdrawTip = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawState = null;
    target.tvApplyTime = null;
    target.tvDealTime = null;
    target.tvFinishTime = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
    target.viewArrival = null;
    target.ivArrival = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
